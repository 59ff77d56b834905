/*
 * Dagger members injector for ImageGridItemHolder. It keeps a Provider of the EventBus, and for
 * each instance passed to injectMembers it delegates to EventBusViewHolder_MembersInjector, which
 * sets the event bus field the holder's click handlers post to.
 */
package co.galnotor.shark.ui.viewholders.imagegrid;

import dagger.MembersInjector;

import co.galnotor.shark.ui.viewholders.EventBusViewHolder_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ImageGridItemHolder_MembersInjector implements MembersInjector<ImageGridItemHolder> {
  private final Provider<EventBus> eventBusProvider;

  public ImageGridItemHolder_MembersInjector(Provider<EventBus> eventBusProvider) {  
    // This check runs only when Java assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ImageGridItemHolder> create(Provider<EventBus> eventBusProvider) {  
      return new ImageGridItemHolder_MembersInjector(eventBusProvider);
  }

  @Override
  @SuppressWarnings("unchecked")  
  public void injectMembers(ImageGridItemHolder instance) {
    // A null instance is rejected with an explicit exception before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    EventBusViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider);
  }
}
