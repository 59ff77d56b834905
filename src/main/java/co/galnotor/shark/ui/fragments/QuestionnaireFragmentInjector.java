package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Gives a QuestionnaireFragment its realm and eventBus from two stored providers; injectMembers
 * delegates to injectFragment, which stops a null fragment with a NullPointerException before
 * assigning one get() result per field.
 */
public final class QuestionnaireFragmentInjector implements MembersInjector<QuestionnaireFragment> {
  private final Provider<Realm> realmProvider;

  private final Provider<EventBus> eventBusProvider;

  public QuestionnaireFragmentInjector(
      Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    // Active only when assertions are enabled; otherwise a null provider goes unnoticed until
    // injectFragment calls get() on it.
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(QuestionnaireFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<QuestionnaireFragment> create(
      Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    return new QuestionnaireFragmentInjector(realmProvider, eventBusProvider);
  }

  public void injectFragment(QuestionnaireFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
