/*
 * Fills PasswordChangeDialog's injected fields: the Realm and EventBus fields go through the
 * shared FragmentMembersInjector helpers, and the presenter field is set from its provider. Each
 * injectMembers call asks the providers again, so whether instances are shared depends on how
 * those providers are scoped.
 */
package co.galnotor.shark.ui.mvp.passwordchangedialog;

import co.galnotor.shark.ui.fragments.FragmentMembersInjector;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link MembersInjector} implementation for {@link PasswordChangeDialog}.
 */
public final class PasswordChangeDialog_MembersInjector
    implements MembersInjector<PasswordChangeDialog> {
  private final Provider<Realm> realmProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<PasswordChangePresenter> presenterProvider;

  public PasswordChangeDialog_MembersInjector(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PasswordChangePresenter> presenterProvider) {
    // These are assertions only; with assertions off, a null provider is stored and fails during
    // injectMembers.
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordChangeDialog> create(
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PasswordChangePresenter> presenterProvider) {
    return new PasswordChangeDialog_MembersInjector(
        realmProvider, eventBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PasswordChangeDialog instance) {
    // A null instance is rejected up front instead of failing partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectRealm(instance, realmProvider);
    FragmentMembersInjector.injectEventBus(instance, eventBusProvider);
    // The presenter field has package access, so this class in the same package assigns it
    // directly.
    instance.presenter = presenterProvider.get();
  }
}
