package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets a QuestionFragment's realm and eventBus fields from two providers; injectMembers forwards
 * to injectFragment, which refuses a null fragment and then assigns one fresh get() result to each
 * field.
 */
public final class QuestionFragmentInjector implements MembersInjector<QuestionFragment> {
  private final Provider<Realm> realmProvider;

  private final Provider<EventBus> eventBusProvider;

  public QuestionFragmentInjector(Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails when injectFragment calls get() on it.
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(QuestionFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<QuestionFragment> create(
      Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    return new QuestionFragmentInjector(realmProvider, eventBusProvider);
  }

  public void injectFragment(QuestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
