package co.galnotor.shark.services;

import a.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.c_2;

/**
 * Injects only the event bus into the FCM listener service.
 */
public final class SharkFcmListenerServiceMembersInjector
    implements MembersInjector<SharkFcmListenerService> {
  private final Provider<c_2> eventBusProvider;

  public SharkFcmListenerServiceMembersInjector(Provider<c_2> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<SharkFcmListenerService> create(
      Provider<c_2> eventBusProvider) {
    return new SharkFcmListenerServiceMembersInjector(eventBusProvider);
  }

  /**
   * Rejects null with NullPointerException before touching fields.
   */
  @Override
  public void injectMembers(SharkFcmListenerService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }
}
