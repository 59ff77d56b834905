package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.api.ImageApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UploadImage_MembersInjector implements MembersInjector<UploadImage> {
  private final Provider<ImageApi> imageServiceProvider;
  private final Provider<EventBus> eventBusProvider;

  public UploadImage_MembersInjector(Provider<ImageApi> imageServiceProvider, Provider<EventBus> eventBusProvider) {
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UploadImage> create(Provider<ImageApi> imageServiceProvider, Provider<EventBus> eventBusProvider) {
    return new UploadImage_MembersInjector(imageServiceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(UploadImage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageService = imageServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectImageService(UploadImage instance, Provider<ImageApi> imageServiceProvider) {
    instance.imageService = imageServiceProvider.get();
  }

  public static void injectEventBus(UploadImage instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
