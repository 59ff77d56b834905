/*
 * Fills the realm and eventBus fields of an ImageReviewDialog from two providers given at
 * construction, in that order, each time injectMembers is called.
 */
package co.galnotor.shark.ui.fragments;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ImageReviewDialogMembersInjector implements MembersInjector<ImageReviewDialog> {
  private final Provider<Realm> realmProvider;

  private final Provider<EventBus> busProvider;

  public ImageReviewDialogMembersInjector(Provider<Realm> realmProvider, Provider<EventBus> busProvider) {  
    // Java assert statements run only when assertions are enabled, so otherwise a null provider is
    // accepted here and fails later at get().
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ImageReviewDialog> create(Provider<Realm> realmProvider, Provider<EventBus> busProvider) {  
      return new ImageReviewDialogMembersInjector(realmProvider, busProvider);
  }

  @Override
  public void injectMembers(ImageReviewDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether dialogs share one Realm or bus is up
    // to the provider.
    instance.realm = realmProvider.get();
    instance.eventBus = busProvider.get();
  }
}
