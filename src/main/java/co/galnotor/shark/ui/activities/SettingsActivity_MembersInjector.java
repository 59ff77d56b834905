package co.galnotor.shark.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import co.galnotor.shark.ui.mvp.forcepasswordchange.ForcePasswordChangePresenter;
import co.galnotor.shark.util.AppPreferences;
import com.birbit.android.jobqueue.JobManager;
import dagger.MembersInjector;
import io.realm.Realm;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * A {@link MembersInjector} implementation for {@link SettingsActivity}.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<Account> accountProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<Realm> realmProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<Integer> appVersionProvider;
  private final Provider<ForcePasswordChangePresenter> presenterProvider;

  public SettingsActivity_MembersInjector(
      Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<Integer> appVersionProvider,
      Provider<ForcePasswordChangePresenter> presenterProvider) {
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<Integer> appVersionProvider,
      Provider<ForcePasswordChangePresenter> presenterProvider) {
    return new SettingsActivity_MembersInjector(accountProvider, accountManagerProvider, realmProvider, eventBusProvider, executorProvider, appPreferencesProvider, jobManagerProvider, appVersionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.account = accountProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.realm = realmProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.executor = executorProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.appVersion = appVersionProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
