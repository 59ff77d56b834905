/*
 * Injects a Realm and an EventBus into a QuestionnaireVisitFragment from two providers passed at
 * construction or to create. Every injectMembers call runs get on each provider again and assigns
 * the results.
 */
package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

public final class QuestionnaireVisitFragmentInjector implements MembersInjector<QuestionnaireVisitFragment> {
  private final Provider<Realm> realmProvider;
  private final Provider<EventBus> eventBusProvider;

  public QuestionnaireVisitFragmentInjector(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider) {  
    // These null checks take effect only when assertions are enabled.
    assert realmProvider != null;
    this.realmProvider = realmProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<QuestionnaireVisitFragment> create(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider) {  
      return new QuestionnaireVisitFragmentInjector(realmProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(QuestionnaireVisitFragment instance) {  
    // Guard against a null target; nothing is assigned in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();  
    instance.eventBus = eventBusProvider.get();
  }
}
