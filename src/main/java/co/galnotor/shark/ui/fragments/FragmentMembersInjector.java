/*
 * Sets the realm and eventBus fields of a BaseFragment from providers. injectMembers sets both
 * fields at once and rejects a null target. The static injectRealm and injectEventBus each set a
 * single field from a provider passed in by the caller, without that null check.
 */
package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the {@link Realm} and event bus instances into a {@link BaseFragment}.
 */
@SuppressWarnings("unused")
public final class FragmentMembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Realm> realmProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The asserts run only with Java assertions enabled, so a null provider may otherwise be stored
   * and only fail on the first injection.
   */
  public FragmentMembersInjector(Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    return new FragmentMembersInjector(realmProvider, eventBusProvider);
  }

  /**
   * Injects {@link Realm} and the event bus into instance.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    // Both fields get a fresh get() result from their provider on every call; sharing across
    // fragments depends on how the provider was wrapped.
    injectFields(instance);
  }

  /**
   * Injects {@link Realm} and the event bus into instance.
   */
  private void injectFields(BaseFragment instance) {
    // Checked first, so a null target fails with this message instead of a bare exception on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * No null check here: a null instance or provider throws NullPointerException when it is
   * accessed.
   */
  public static void injectRealm(BaseFragment instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }

  /**
   * Like injectRealm, this sets only eventBus and leaves realm untouched.
   */
  public static void injectEventBus(BaseFragment instance, Provider<EventBus> EventBusProvider) {
    instance.eventBus = EventBusProvider.get();
  }
}
