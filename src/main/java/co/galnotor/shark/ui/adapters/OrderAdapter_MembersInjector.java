/*
 * Dagger members injector that sets OrderAdapter's eventBus field from the given provider;
 * injectMembers casts its argument, and injectEventBus rejects a null adapter with
 * NullPointerException.
 */
package co.galnotor.shark.ui.adapters;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

public final class OrderAdapter_MembersInjector implements MembersInjector {
  private final Provider<EventBus> eventBusProvider;

  @Override
@SuppressWarnings("unchecked") public void injectMembers(Object arg0) {
    injectEventBus((OrderAdapter) arg0);
  }

  public OrderAdapter_MembersInjector(Provider<EventBus> eventBusProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<OrderAdapter> create(Provider<EventBus> eventBusProvider) {  
    return new OrderAdapter_MembersInjector(eventBusProvider);
  }

  public void injectEventBus(OrderAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on each injection; DaggerAdapterComponent passes a DoubleCheck provider,
    // so every adapter gets the same EventBus.
    instance.eventBus = eventBusProvider.get();
  }
}
