package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills a ReferenceImageSetViewSingleFragment's realm field and two bus fields from two providers;
 * injectMembers forwards to injectFragment, which rejects a null fragment and then assigns each
 * field from its own get() call.
 */
public final class ReferenceImageSetViewSingleFragmentInjector implements MembersInjector<ReferenceImageSetViewSingleFragment> {
  private final Provider<Realm> realmProvider;

  private final Provider<EventBus> eventBusProvider;

  public ReferenceImageSetViewSingleFragmentInjector(
      Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider is kept and fails at
    // its get() during injection.
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ReferenceImageSetViewSingleFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<ReferenceImageSetViewSingleFragment> create(
      Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    return new ReferenceImageSetViewSingleFragmentInjector(realmProvider, eventBusProvider);
  }

  public void injectFragment(ReferenceImageSetViewSingleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
    instance.eventBus = eventBusProvider.get();
    // bus and eventBus come from two separate get() calls on the same provider, so they hold one
    // object only if that provider returns the same instance each time.
    instance.bus = eventBusProvider.get();
  }
}
