package co.galnotor.shark;

/**
 * Hands out the shared bus; the single enum constant makes this factory a singleton.
 */
public enum EventBusFactory implements a.a.b_2<org.greenrobot.eventbus.c_2> {
  INSTANCE;

  @Override
  public org.greenrobot.eventbus.c_2 get() {
    return provideEventBus();
  }

  public org.greenrobot.eventbus.c_2 provideEventBus() {
    // Fails with this message if the provider returns null, so callers never receive a null bus.
    return a.a.d.a(EventBusProvider.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<org.greenrobot.eventbus.c_2> create() {
    return INSTANCE;
  }
}
