package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.api.NotificationApi;

import javax.inject.Provider;

public final class UnregisterFCM_MembersInjector implements MembersInjector<UnregisterFCM> {
  private final Provider<NotificationApi> fcmServiceProvider;
  private final Provider<String> registrationIdProvider;

  public UnregisterFCM_MembersInjector(Provider<NotificationApi> fcmServiceProvider, Provider<String> registrationIdProvider) {
    assert fcmServiceProvider != null;
    this.fcmServiceProvider = fcmServiceProvider;
    assert registrationIdProvider != null;
    this.registrationIdProvider = registrationIdProvider;
  }

  public static MembersInjector<UnregisterFCM> create(Provider<NotificationApi> fcmServiceProvider, Provider<String> registrationIdProvider) {
    return new UnregisterFCM_MembersInjector(fcmServiceProvider, registrationIdProvider);
  }

  @Override
  public void injectMembers(UnregisterFCM instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fcmService = fcmServiceProvider.get();
    instance.registrationId = registrationIdProvider.get();
  }

  public static void injectFcmService(UnregisterFCM instance, Provider<NotificationApi> fcmServiceProvider) {
    instance.fcmService = fcmServiceProvider.get();
  }

  public static void injectRegistrationId(UnregisterFCM instance, Provider<String> registrationIdProvider) {
    instance.registrationId = registrationIdProvider.get();
  }
}
