/*
 * Stateless enum singleton that hands generated injection code the application EventBus,
 * delegating each get() to EventBusProvider.
 */
package co.galnotor.shark;

public enum EventBusFactory implements dagger.internal.Factory<org.greenrobot.eventbus.EventBus> {
  INSTANCE;

  @Override
  public org.greenrobot.eventbus.EventBus get() {
    return provideEventBus();
  }

  public org.greenrobot.eventbus.EventBus provideEventBus() {
    // Throws NullPointerException with this message if the provider returns null.
    return dagger.internal.Preconditions.checkNotNull(EventBusProvider.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<org.greenrobot.eventbus.EventBus> create() {
    return INSTANCE;
  }
}
