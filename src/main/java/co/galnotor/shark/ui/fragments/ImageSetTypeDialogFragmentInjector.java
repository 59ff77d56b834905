/*
 * Supplies an ImageSetTypeDialogFragment's realm and eventBus fields from two stored providers;
 * injectMembers delegates to injectDialog, which rejects a null target and then assigns one get()
 * result per field, realm first.
 */
package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ImageSetTypeDialogFragmentInjector implements MembersInjector<ImageSetTypeDialogFragment> {
  private final Provider<Realm> realmProvider;

  private final Provider<EventBus> eventBusProvider;

  public ImageSetTypeDialogFragmentInjector(
      Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    // These asserts act only with assertions enabled; otherwise a null provider surfaces as a
    // failure at its get() call in injectDialog.
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ImageSetTypeDialogFragment instance) {
    injectDialog(instance);
  }

  public static MembersInjector<ImageSetTypeDialogFragment> create(
      Provider<Realm> realmProvider, Provider<EventBus> eventBusProvider) {
    return new ImageSetTypeDialogFragmentInjector(realmProvider, eventBusProvider);
  }

  public void injectDialog(ImageSetTypeDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
