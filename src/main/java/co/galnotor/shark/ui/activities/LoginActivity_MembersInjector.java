package co.galnotor.shark.ui.activities;

import android.accounts.AccountManager;
import co.galnotor.shark.util.AppPreferences;
import com.birbit.android.jobqueue.JobManager;
import dagger.MembersInjector;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * A {@link MembersInjector} implementation for {@link LoginActivity}.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<Integer> appVersionProvider;
  private final Provider<AppPreferences> syncStatusProvider;

  public LoginActivity_MembersInjector(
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

  public static MembersInjector<LoginActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<Executor> executorProvider,
      Provider<Integer> appVersionProvider,
      Provider<AppPreferences> syncStatusProvider) {
    return new LoginActivity_MembersInjector(eventBusProvider, accountManagerProvider, jobManagerProvider, executorProvider, appVersionProvider, syncStatusProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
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
}
