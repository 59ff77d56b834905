package co.galnotor.shark.ui.activities;

import android.accounts.AccountManager;
import co.galnotor.shark.util.AppPreferences;
import com.birbit.android.jobqueue.JobManager;
import dagger.MembersInjector;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * A {@link MembersInjector} implementation for {@link BaseLandingActivity}.
 */
public final class BaseLandingActivity_MembersInjector implements MembersInjector<BaseLandingActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<Integer> appVersionProvider;
  private final Provider<AppPreferences> syncStatusProvider;

  public BaseLandingActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<Executor> executorProvider,
      Provider<Integer> appVersionProvider,
      Provider<AppPreferences> syncStatusProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
    assert syncStatusProvider != null;
    this.syncStatusProvider = syncStatusProvider;
  }

  public static MembersInjector<BaseLandingActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<Executor> executorProvider,
      Provider<Integer> appVersionProvider,
      Provider<AppPreferences> syncStatusProvider) {
    return new BaseLandingActivity_MembersInjector(eventBusProvider, accountManagerProvider, jobManagerProvider, executorProvider, appVersionProvider, syncStatusProvider);
  }

  @Override
  public void injectMembers(BaseLandingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.executor = executorProvider.get();
    instance.appVersion = appVersionProvider.get();
    instance.syncStatus = syncStatusProvider.get();
  }

  public static void injectEventBus(BaseLandingActivity instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectAccountManager(BaseLandingActivity instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectJobManager(BaseLandingActivity instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectExecutor(BaseLandingActivity instance, Provider<Executor> executorProvider) {
    instance.executor = executorProvider.get();
  }

  public static void injectAppVersion(BaseLandingActivity instance, Provider<Integer> appVersionProvider) {
    instance.appVersion = appVersionProvider.get();
  }

  public static void injectSyncStatus(BaseLandingActivity instance, Provider<AppPreferences> syncStatusProvider) {
    instance.syncStatus = syncStatusProvider.get();
  }
}
