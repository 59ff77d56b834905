/*
 * Supplies an ActivityQuestionnaireFragment with a Realm and an EventBus taken from two providers
 * held since construction. injectMembers asks each provider once per call and assigns the results
 * to the fragment's realm and eventBus fields.
 */
package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

public final class ActivityQuestionnaireFragmentInjector implements MembersInjector<ActivityQuestionnaireFragment> {
  private final Provider<Realm> realmProvider;
  private final Provider<EventBus> eventBusProvider;

  public ActivityQuestionnaireFragmentInjector(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider) {  
    // These null checks run only when assertions are enabled.
    assert realmProvider != null;
    this.realmProvider = realmProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ActivityQuestionnaireFragment> create(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider) {  
      return new ActivityQuestionnaireFragmentInjector(realmProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ActivityQuestionnaireFragment instance) {  
    // Null targets fail with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();  
    instance.eventBus = eventBusProvider.get();
  }
}
