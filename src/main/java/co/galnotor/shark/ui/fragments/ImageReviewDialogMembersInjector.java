package co.galnotor.shark.ui.fragments;

import a.b_2;

import io.realm.au;

import javax.inject.Provider;

import org.greenrobot.eventbus.c_2;

/**
 * Fills the realm and eventBus fields of ImageReviewDialog from the two providers.
 */
public final class ImageReviewDialogMembersInjector implements b_2<ImageReviewDialog> {
  private final Provider<au> realmProvider;

  private final Provider<c_2> busProvider;

  public ImageReviewDialogMembersInjector(Provider<au> realmProvider, Provider<c_2> busProvider) {  
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static b_2<ImageReviewDialog> create(Provider<au> realmProvider, Provider<c_2> busProvider) {  
      return new ImageReviewDialogMembersInjector(realmProvider, busProvider);
  }

  @Override
  public void injectMembers(ImageReviewDialog instance) {  
    // A null instance is rejected explicitly instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
    instance.eventBus = busProvider.get();
  }
}
