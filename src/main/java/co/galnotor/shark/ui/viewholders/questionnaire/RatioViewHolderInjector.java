/*
 * Sets the eventBus field of a RatioViewHolder from the supplied Provider once the holder already
 * exists.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RatioViewHolderInjector
    implements dagger.MembersInjector<RatioViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public RatioViewHolderInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(RatioViewHolder instance) {
    // A null holder is rejected before the provider is touched, so no EventBus is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Static factory returning the injector as a MembersInjector, so callers depend only on that
   * interface.
   */
  public static dagger.MembersInjector<RatioViewHolder> create(Provider<EventBus> eventBusProvider) {
    return new RatioViewHolderInjector(eventBusProvider);
  }
}
