/*
 * Fills a PhotoCallback's injected eventBus and context fields from the two providers it was
 * created with.
 */
package co.galnotor.shark.ui.camera;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PhotoCallbackMembersInjector implements MembersInjector<PhotoCallback> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Context> contextProvider;

  /**
   * The asserts only take effect when assertions are enabled.
   */
  public PhotoCallbackMembersInjector(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PhotoCallback> create(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {  
    return new PhotoCallbackMembersInjector(eventBusProvider, contextProvider);
  }

  @Override
  public void injectMembers(PhotoCallback instance) {  
    injectFields(instance);
  }

  public void injectFields(PhotoCallback instance) {  
    // A null instance fails with NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a shared instance depends on how the provider passed in caches.
    instance.eventBus = eventBusProvider.get();
    instance.context = contextProvider.get();
  }
}
