/*
 * Dagger members injector for HighlightClippingDetectionTest that sets the eventBus field declared
 * in BaseRunnable from the provider given to create.
 */
package co.galnotor.shark.vision;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HighlightClippingDetectionTest_MembersInjector
    implements MembersInjector<HighlightClippingDetectionTest> {
  private final Provider<EventBus> eventBusProvider;

  public HighlightClippingDetectionTest_MembersInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<HighlightClippingDetectionTest> create(
      Provider<EventBus> eventBusProvider) {
    return new HighlightClippingDetectionTest_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(HighlightClippingDetectionTest instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider on each injection; the field must be set before run() posts the pass or
    // fail event, and a null instance throws instead.
    instance.eventBus = eventBusProvider.get();
  }
}
