package co.galnotor.shark.ui.viewholders.storelist;

import dagger.MembersInjector;

import co.galnotor.shark.ui.viewholders.EventBusViewHolder_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the EventBus into a StoreSelectionItemHolder by passing its provider to the shared
 * EventBusViewHolder injector, which sets the field.
 */
public final class StoreSelectionItemHolderInjector implements MembersInjector<StoreSelectionItemHolder> {
  private final Provider<EventBus> eventBusProvider;

  public StoreSelectionItemHolderInjector(Provider<EventBus> eventBusProvider) {
    // Runs only with assertions enabled, so a null provider can still be stored and only fail
    // later, during injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(StoreSelectionItemHolder instance) {
    // A null holder is rejected before the shared injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    EventBusViewHolder_MembersInjector.injectEventBus(instance, eventBusProvider);
  }

  /**
   * Static factory so callers see only the MembersInjector interface.
   */
  public static MembersInjector<StoreSelectionItemHolder> create(
      Provider<EventBus> eventBusProvider) {
    return new StoreSelectionItemHolderInjector(eventBusProvider);
  }
}
