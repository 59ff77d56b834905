/*
 * Gives a SharkFcmListenerService its event bus field from one provider, read again on each
 * injectMembers call; a null service throws NullPointerException before the provider is touched.
 */
package co.galnotor.shark.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SharkFcmListenerServiceMembersInjector
    implements MembersInjector<SharkFcmListenerService> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * The assert checks the provider only when assertions are enabled.
   */
  public SharkFcmListenerServiceMembersInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SharkFcmListenerService> create(
      Provider<EventBus> eventBusProvider) {
    return new SharkFcmListenerServiceMembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(SharkFcmListenerService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }
}
