package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills a ReferenceDetailFragment's realm and eventBus fields from two providers; injectMembers
 * passes through to injectFragment, which rejects a null fragment and then sets each field from a
 * fresh get() call, realm first.
 */
public final class ReferenceDetailFragmentInjector implements MembersInjector<ReferenceDetailFragment> {
  private final Provider<Realm> realmProvider;

  private final Provider<EventBus> eventBusProvider;

  public ReferenceDetailFragmentInjector(
      Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    // These checks fire only with assertions enabled; otherwise a null provider is held and fails
    // later, at injection.
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ReferenceDetailFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<ReferenceDetailFragment> create(
      Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    return new ReferenceDetailFragmentInjector(realmProvider, eventBusProvider);
  }

  public void injectFragment(ReferenceDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
