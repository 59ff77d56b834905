package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.api.StoreImageApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UploadStoreImage_MembersInjector implements MembersInjector<UploadStoreImage> {
  private final Provider<StoreImageApi> storeImageServiceProvider;
  private final Provider<EventBus> eventBusProvider;

  public UploadStoreImage_MembersInjector(Provider<StoreImageApi> storeImageServiceProvider, Provider<EventBus> eventBusProvider) {
    assert storeImageServiceProvider != null;
    this.storeImageServiceProvider = storeImageServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UploadStoreImage> create(Provider<StoreImageApi> storeImageServiceProvider, Provider<EventBus> eventBusProvider) {
    return new UploadStoreImage_MembersInjector(storeImageServiceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(UploadStoreImage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.storeImageService = storeImageServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectStoreImageService(UploadStoreImage instance, Provider<StoreImageApi> storeImageServiceProvider) {
    instance.storeImageService = storeImageServiceProvider.get();
  }

  public static void injectEventBus(UploadStoreImage instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
