/*
 * Dagger members injector for ByteArrayToMat that writes the inherited eventBus field from a
 * provider, so the decoded Mat can be posted.
 */
package co.galnotor.shark.vision;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ByteArrayToMat_MembersInjector implements MembersInjector<ByteArrayToMat> {
  private final Provider<EventBus> eventBusProvider;

  public ByteArrayToMat_MembersInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ByteArrayToMat> create(Provider<EventBus> eventBusProvider) {
    return new ByteArrayToMat_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ByteArrayToMat instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns whatever the provider returns; with the component's DoubleCheck wrapper every
    // runnable gets the one shared bus.
    instance.eventBus = eventBusProvider.get();
  }
}
