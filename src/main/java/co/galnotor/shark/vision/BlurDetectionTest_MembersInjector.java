/*
 * Dagger members injector for BlurDetectionTest that fills the eventBus field the class inherits
 * from BaseRunnable, using the provider passed to create.
 */
package co.galnotor.shark.vision;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BlurDetectionTest_MembersInjector implements MembersInjector<BlurDetectionTest> {
  private final Provider<EventBus> eventBusProvider;

  public BlurDetectionTest_MembersInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BlurDetectionTest> create(Provider<EventBus> eventBusProvider) {
    return new BlurDetectionTest_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(BlurDetectionTest instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The protected field is declared in BaseRunnable and is writable here because both classes
    // share a package; a null instance is rejected above.
    instance.eventBus = eventBusProvider.get();
  }
}
