package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.api.PingApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PingServer_MembersInjector implements MembersInjector<PingServer> {
  private final Provider<PingApi> pingServiceProvider;
  private final Provider<EventBus> eventBusProvider;

  public PingServer_MembersInjector(Provider<PingApi> pingServiceProvider, Provider<EventBus> eventBusProvider) {
    assert pingServiceProvider != null;
    this.pingServiceProvider = pingServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PingServer> create(Provider<PingApi> pingServiceProvider, Provider<EventBus> eventBusProvider) {
    return new PingServer_MembersInjector(pingServiceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(PingServer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pingService = pingServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPingService(PingServer instance, Provider<PingApi> pingServiceProvider) {
    instance.pingService = pingServiceProvider.get();
  }

  public static void injectEventBus(PingServer instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
