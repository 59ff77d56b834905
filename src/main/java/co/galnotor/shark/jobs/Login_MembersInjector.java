package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.api.AuditorApi;
import co.galnotor.shark.api.OAuthApi;
import co.galnotor.shark.util.AppPreferences;

import com.birbit.android.jobqueue.JobManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class Login_MembersInjector implements MembersInjector<Login> {
  private final Provider<Context> contextProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<OAuthApi> tokenServiceProvider;
  private final Provider<AuditorApi> auditorServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<JobManager> jobManagerProvider;
  private final Provider<AppPreferences> sharedPreferencesHelperProvider;

  public Login_MembersInjector(Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider, Provider<OAuthApi> tokenServiceProvider, Provider<AuditorApi> auditorServiceProvider, Provider<EventBus> eventBusProvider, Provider<JobManager> jobManagerProvider, Provider<AppPreferences> sharedPreferencesHelperProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert tokenServiceProvider != null;
    this.tokenServiceProvider = tokenServiceProvider;
    assert auditorServiceProvider != null;
    this.auditorServiceProvider = auditorServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert sharedPreferencesHelperProvider != null;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<Login> create(Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider, Provider<OAuthApi> tokenServiceProvider, Provider<AuditorApi> auditorServiceProvider, Provider<EventBus> eventBusProvider, Provider<JobManager> jobManagerProvider, Provider<AppPreferences> sharedPreferencesHelperProvider) {
    return new Login_MembersInjector(contextProvider, accountManagerProvider, tokenServiceProvider, auditorServiceProvider, eventBusProvider, jobManagerProvider, sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(Login instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.tokenService = tokenServiceProvider.get();
    instance.auditorService = auditorServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
  }

  public static void injectContext(Login instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectAccountManager(Login instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectTokenService(Login instance, Provider<OAuthApi> tokenServiceProvider) {
    instance.tokenService = tokenServiceProvider.get();
  }

  public static void injectAuditorService(Login instance, Provider<AuditorApi> auditorServiceProvider) {
    instance.auditorService = auditorServiceProvider.get();
  }

  public static void injectEventBus(Login instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectJobManager(Login instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }

  public static void injectSharedPreferencesHelper(Login instance, Provider<AppPreferences> sharedPreferencesHelperProvider) {
    instance.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
  }
}
