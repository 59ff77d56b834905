/*
 * Fills six LoginService fields (job manager, preferences, executor, event bus, app version and
 * context) from providers passed at construction. The component calls the static create, and
 * injectMembers reads each provider once per call in the order the fields are declared.
 */
package co.galnotor.shark.services;

import dagger.MembersInjector;

import android.content.Context;

import co.galnotor.shark.util.AppPreferences;

import com.birbit.android.jobqueue.JobManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginServiceMembersInjector implements MembersInjector<LoginService> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the Integer that injectMembers unboxes into appVersion; DaggerServiceComponent passes
   * its AppVersionFactory provider here.
   */
  private final Provider<Integer> timeoutProvider;

  private final Provider<Context> contextProvider;

  /**
   * Each assert guards one provider, but only when assertions are enabled. With assertions off, a
   * null provider fails only when injectMembers calls get() on it.
   */
  public LoginServiceMembersInjector(
      Provider<JobManager> jobManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<Executor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Integer> timeoutProvider,
      Provider<Context> contextProvider) {
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert timeoutProvider != null;
    this.timeoutProvider = timeoutProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LoginService> create(
      Provider<JobManager> jobManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<Executor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Integer> timeoutProvider,
      Provider<Context> contextProvider) {
    return new LoginServiceMembersInjector(
        jobManagerProvider,
        preferencesProvider,
        executorProvider,
        eventBusProvider,
        timeoutProvider,
        contextProvider);
  }

  @Override
  public void injectMembers(LoginService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
    instance.appSettings = preferencesProvider.get();
    instance.executor = executorProvider.get();
    instance.eventBus = eventBusProvider.get();
    // intValue() unboxes the provided Integer, so a null value throws NullPointerException here,
    // after the first four fields are already set.
    instance.appVersion = timeoutProvider.get().intValue();
    instance.context = contextProvider.get();
  }
}
