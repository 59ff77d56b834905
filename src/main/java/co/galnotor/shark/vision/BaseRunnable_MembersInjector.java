/*
 * Dagger members injector that sets the eventBus field of a BaseRunnable from the provider it
 * holds. DaggerRunnableComponent.inject calls it for each runnable it is handed.
 */
package co.galnotor.shark.vision;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseRunnable_MembersInjector implements MembersInjector<BaseRunnable> {
  private final Provider<EventBus> eventBusProvider;

  public BaseRunnable_MembersInjector(Provider<EventBus> eventBusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BaseRunnable> create(Provider<EventBus> eventBusProvider) {
    return new BaseRunnable_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(BaseRunnable instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; under the component's DoubleCheck wrapper this returns
    // the same bus every time.
    instance.eventBus = eventBusProvider.get();
  }
}
