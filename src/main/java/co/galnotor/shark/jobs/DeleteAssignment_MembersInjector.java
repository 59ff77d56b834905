/*
 * Fills DeleteAssignment's event bus field from a provider when the job is injected.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeleteAssignment_MembersInjector implements MembersInjector<DeleteAssignment> {
  private final Provider<EventBus> eventBusProvider;

  public DeleteAssignment_MembersInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DeleteAssignment> create(Provider<EventBus> eventBusProvider) {
    return new DeleteAssignment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(DeleteAssignment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called at injection time; with the component's DoubleCheck bus, every job receives
    // the same instance.
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Skips the null check, so a null instance fails with NullPointerException on the field write.
   */
  public static void injectEventBus(
      DeleteAssignment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
