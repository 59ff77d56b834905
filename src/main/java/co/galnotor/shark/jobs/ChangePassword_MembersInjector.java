/*
 * Fills ChangePassword's injected fields from two Providers, taking a fresh get() from each one on
 * every injection. The instance method rejects a null target with a NullPointerException, while
 * the static inject methods each set one field and do no null check.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.api.AuditorApi;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

public final class ChangePassword_MembersInjector implements MembersInjector<ChangePassword> {
  private final Provider<AuditorApi> auditorServiceProvider;
  private final Provider<EventBus> eventBusProvider;

  public ChangePassword_MembersInjector(
      Provider<AuditorApi> auditorServiceProvider, Provider<EventBus> eventBusProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null providers are
    // accepted and fail later at get().
    assert auditorServiceProvider != null;
    this.auditorServiceProvider = auditorServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ChangePassword instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.auditorService = auditorServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Factory equivalent to calling the constructor directly.
   */
  public static MembersInjector<ChangePassword> create(
      Provider<AuditorApi> auditorServiceProvider, Provider<EventBus> eventBusProvider) {
    return new ChangePassword_MembersInjector(auditorServiceProvider, eventBusProvider);
  }

  public static void injectAuditorService(
      ChangePassword instance, Provider<AuditorApi> auditorServiceProvider) {
    instance.auditorService = auditorServiceProvider.get();
  }

  public static void injectEventBus(ChangePassword instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
