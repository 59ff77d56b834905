package co.galnotor.shark.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import co.galnotor.shark.util.AppPreferences;
import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.common.api.GoogleApiClient;
import dagger.MembersInjector;
import io.realm.Realm;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * A {@link MembersInjector} implementation for {@link VisitActivity}.
 */
public final class VisitActivity_MembersInjector implements MembersInjector<VisitActivity> {
  private final Provider<Account> accountProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<Realm> realmProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<GoogleApiClient> googleApiClientProvider;
  private final Provider<String> deviceImeiProvider;

  public VisitActivity_MembersInjector(
      Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<String> deviceImeiProvider) {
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
    assert googleApiClientProvider != null;
    this.googleApiClientProvider = googleApiClientProvider;
    assert deviceImeiProvider != null;
    this.deviceImeiProvider = deviceImeiProvider;
  }

  public static MembersInjector<VisitActivity> create(
      Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<String> deviceImeiProvider) {
    return new VisitActivity_MembersInjector(accountProvider, accountManagerProvider, realmProvider, eventBusProvider, executorProvider, appPreferencesProvider, jobManagerProvider, googleApiClientProvider, deviceImeiProvider);
  }

  @Override
  public void injectMembers(VisitActivity instance) {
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
    instance.googleApiClient = googleApiClientProvider.get();
    instance.deviceImei = deviceImeiProvider.get();
  }
}
