/*
 * Fills the realm and eventBus fields of a CategorySelectionDialog from two providers, asking each
 * provider for a value on every injectMembers call. SharkComponent builds one instance through
 * create and calls it from its inject method. The dialog reaches that method from onAttach, which
 * runs before onCreateDialog reads both fields.
 */
package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

/**
 * A class similar to {@link FragmentMembersInjector} to inject realm and event bus instances
 * in the field injection manner.
 */
public final class CategorySelectionDialogMembersInjector implements MembersInjector<CategorySelectionDialog> {
  private final Provider<Realm> realmProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The asserts only run when Java assertions are enabled; otherwise a null provider is stored and
   * fails later, inside injectMembers.
   */
  public CategorySelectionDialogMembersInjector(Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CategorySelectionDialog> create(Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    return new CategorySelectionDialogMembersInjector(realmProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(CategorySelectionDialog instance) {
    // A null dialog is rejected with a clear message before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = this.realmProvider.get();
    instance.eventBus = this.eventBusProvider.get();
  }
}
