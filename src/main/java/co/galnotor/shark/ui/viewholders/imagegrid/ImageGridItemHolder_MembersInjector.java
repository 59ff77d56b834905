package co.galnotor.shark.ui.viewholders.imagegrid;

import a.b_2;

import co.galnotor.shark.ui.viewholders.EventBusViewHolder_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.c_2;

/**
 * Injects the event bus into ImageGridItemHolder through the shared EventBusViewHolder injector.
 */
public final class ImageGridItemHolder_MembersInjector implements b_2<ImageGridItemHolder> {
  private final Provider<c_2> eventBusProvider;

  public ImageGridItemHolder_MembersInjector(Provider<c_2> eventBusProvider) {  
    // The assert only runs when assertions are enabled. Otherwise a null provider is stored as it
    // is.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static b_2<ImageGridItemHolder> create(Provider<c_2> eventBusProvider) {  
      return new ImageGridItemHolder_MembersInjector(eventBusProvider);
  }

  @Override
  @SuppressWarnings("unchecked")  
  public void injectMembers(ImageGridItemHolder instance) {
    // Rejects null before it reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    EventBusViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider);
  }
}
