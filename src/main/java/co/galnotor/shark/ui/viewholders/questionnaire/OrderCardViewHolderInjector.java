/*
 * Fills the eventBus field of an OrderCardViewHolder from a Provider, so the holder gets its
 * EventBus after it is constructed rather than through its constructor.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OrderCardViewHolderInjector
    implements dagger.MembersInjector<OrderCardViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public OrderCardViewHolderInjector(Provider<EventBus> eventBusProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is accepted here
    // and shows up as a NullPointerException in injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(OrderCardViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per call, so whether holders share one EventBus depends on the
    // provider's scope.
    instance.eventBus = eventBusProvider.get();
  }

  public static dagger.MembersInjector<OrderCardViewHolder> create(Provider<EventBus> eventBusProvider) {
    return new OrderCardViewHolderInjector(eventBusProvider);
  }
}
