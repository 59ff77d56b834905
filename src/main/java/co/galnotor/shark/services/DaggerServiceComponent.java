/*
 * Builds the dependency graph for the app's background services and fills their fields. The
 * constructor runs initialize once, and initialize wires every provider in dependency order:
 * context first, then the account, network, JSON and job-queue pieces, and last the per-service
 * MembersInjectors that read from those providers. Each inject method hands a service to its
 * injector, and getRealm reads from an uncached provider. All state lives in the provider fields
 * set during construction, which happens through newBuilder().build() or create().
 */
package co.galnotor.shark.services;

import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.ApiClientFactory;
import co.galnotor.shark.AppVersionFactory;
import co.galnotor.shark.ContextFactory;
import co.galnotor.shark.EventBusFactory;
import co.galnotor.shark.ImeiFactory;
import co.galnotor.shark.MacFactory;
import co.galnotor.shark.authentication.AuthenticatorService;
import co.galnotor.shark.authentication.AuthenticatorServiceMembersInjector;
import co.galnotor.shark.authentication.AccountFactory;
import co.galnotor.shark.authentication.AccountManagerFactory;
import co.galnotor.shark.authentication.AccountStoreFactory;
import co.galnotor.shark.api.OAuthApi;
import co.galnotor.shark.api.OAuthApiFactory;
import co.galnotor.shark.di.HeadersInterceptor;
import co.galnotor.shark.di.HeadersInterceptorFactory;
import co.galnotor.shark.di.HostSelectionInterceptor;
import co.galnotor.shark.di.HostSelectionInterceptorFactory;
import co.galnotor.shark.di.CacheFactory;
import co.galnotor.shark.di.OkHttpClientFactory;
import co.galnotor.shark.di.RetrofitFactory;
import co.galnotor.shark.di.TokenAuthenticator;
import co.galnotor.shark.util.AppPreferences;
import co.galnotor.shark.util.AppPreferencesFactory;
import co.galnotor.shark.domain.PersistenceModule_RealmConfigurationFactory;
import co.galnotor.shark.domain.PersistenceModule_RealmFactory;
import co.galnotor.shark.jobs.JobModule_ExecutorFactory;
import co.galnotor.shark.jobs.JobModule_JobManagerFactory;
import co.galnotor.shark.miscellaneous.GoogleApiClientManager;
import co.galnotor.shark.miscellaneous.GoogleApiClientManagerFactory;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;

import com.birbit.android.jobqueue.JobManager;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.common.api.GoogleApiClient;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * The fields hold providers, not instances, so nothing is built until injection or getRealm calls
 * get().
 */
public final class DaggerServiceComponent implements ServiceComponent {
  private Provider<Context> contextProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<TokenAuthenticator> credentialsProvider;

  private Provider<String> stringProvider;

  private Provider<String> secondStringProvider;

  private Provider<Integer> integerProvider;

  private Provider<HeadersInterceptor> settingsProvider;

  private Provider<AppPreferences> preferencesProvider;

  private Provider<HostSelectionInterceptor> jobQueueProvider;

  private Provider<Cache> cacheProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<retrofit2.Retrofit> retrofitProvider;

  private Provider<OAuthApi> apiProvider;

  private MembersInjector<AuthenticatorService> authenticatorServiceInjector;

  private Provider<JobManager> jobManagerProvider;

  private Provider<EventBus> eventBusProvider;

  private MembersInjector<GpsService> gpsServiceInjector;

  private MembersInjector<SharkFcmListenerService> fcmListenerServiceInjector;

  private Provider<Account> accountProvider;

  private MembersInjector<SharkInstanceIDListenerService> instanceIdListenerServiceInjector;

  private MembersInjector<TimeFencingService> timeFencingServiceInjector;

  private Provider<GoogleApiClientManager> miscellaneousProvider;

  private Provider<GoogleApiClient> googleApiClientProvider;

  private MembersInjector<GeoFencingService> geoFencingServiceInjector;

  private Provider<Executor> executorProvider;

  private MembersInjector<LoginService> loginServiceMembersInjector;

  private Provider<RealmConfiguration> realmConfigurationProvider;

  private Provider<Realm> realmProvider;

  /**
   * The constructor is private, so instances come only from Builder.build(). The assert runs only
   * when assertions are enabled, and initialize never reads the builder anyway.
   */
  private DaggerServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The Builder takes no modules or settings, so create() and newBuilder().build() give the same
   * wiring.
   */
  public static ServiceComponent create() {
    return newBuilder().build();
  }

  /**
   * Order matters here. Each factory receives the current value of the fields passed to it, so a
   * provider must be assigned before any later line hands it on, or that factory would get null.
   * For example, contextProvider is set first because almost every later factory uses it, and
   * okHttpClientProvider waits for the six providers it takes.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers wrapped with DoubleCheck.provider are shared by everything in this component; unwrapped ones are
    // created anew on each get().
    this.contextProvider = DoubleCheck.provider(ContextFactory.create());

    // The cached account manager feeds the TokenAuthenticator, account and Realm configuration
    // providers below.
    this.accountManagerProvider = DoubleCheck.provider(AccountManagerFactory.create(contextProvider));

    this.credentialsProvider =
        DoubleCheck.provider(AccountStoreFactory.create(accountManagerProvider));

    // These three values go through SingleCheck.provider rather than DoubleCheck.provider, a different wrapper from the one used
    // for the shared providers.
    this.stringProvider = SingleCheck.provider(ImeiFactory.create(contextProvider));

    this.secondStringProvider = SingleCheck.provider(MacFactory.create(contextProvider));

    this.integerProvider = SingleCheck.provider(AppVersionFactory.create(contextProvider));

    // settingsProvider holds the HeadersInterceptor factory, and jobQueueProvider holds the
    // HostSelectionInterceptor factory. Both are passed only to the OkHttpClient factory below.
    this.settingsProvider =
        HeadersInterceptorFactory.create(
            accountManagerProvider, stringProvider, secondStringProvider, integerProvider);

    // This uncached provider is shared by the host interceptor, the HTTP client, Retrofit and the
    // authenticator and login injectors, and each of their get() calls goes back to
    // AppPreferencesFactory.
    this.preferencesProvider = AppPreferencesFactory.create(contextProvider);

    this.jobQueueProvider = HostSelectionInterceptorFactory.create(preferencesProvider);

    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(contextProvider));

    // One shared client is built from the context, the TokenAuthenticator, both interceptors, the
    // preferences and the cached Cache, and Retrofit below reuses it.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                contextProvider,
                credentialsProvider,
                settingsProvider,
                jobQueueProvider,
                preferencesProvider,
                cacheProvider));

    this.objectMapperProvider = DoubleCheck.provider(ObjectMapperFactory.create());

    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(okHttpClientProvider, objectMapperProvider, preferencesProvider));

    // The OAuthApi is also cached with SingleCheck, on top of the shared Retrofit.
    this.apiProvider = SingleCheck.provider(OAuthApiFactory.create(retrofitProvider));

    this.authenticatorServiceInjector =
        AuthenticatorServiceMembersInjector.create(apiProvider, preferencesProvider);

    // One JobManager is shared by the GPS, instance ID, time-fencing, geo-fencing and login
    // injectors.
    this.jobManagerProvider = DoubleCheck.provider(JobModule_JobManagerFactory.create(contextProvider));

    // One EventBus is shared by the GPS, FCM, geo-fencing and login injectors.
    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create());

    this.gpsServiceInjector = GpsServiceMembersInjector.create(jobManagerProvider, eventBusProvider);

    this.fcmListenerServiceInjector =
        SharkFcmListenerServiceMembersInjector.create(eventBusProvider);

    // This provider is uncached, so each instance ID service injection and each Realm
    // configuration asks AccountFactory again.
    this.accountProvider = AccountFactory.create(accountManagerProvider);

    this.instanceIdListenerServiceInjector =
        SharkInstanceIDListenerServiceMembersInjector.create(jobManagerProvider, accountProvider);

    this.timeFencingServiceInjector = TimeFencingServiceMembersInjector.create(jobManagerProvider);

    // This holds the uncached GoogleApiClientManager factory, which is read only through the
    // cached GoogleApiClient provider below.
    this.miscellaneousProvider = GoogleApiClientManagerFactory.create(contextProvider);

    this.googleApiClientProvider =
        DoubleCheck.provider(ApiClientFactory.create(miscellaneousProvider));

    this.geoFencingServiceInjector =
        GeoFencingServiceMembersInjector.create(
            googleApiClientProvider, jobManagerProvider, eventBusProvider);

    this.executorProvider = SingleCheck.provider(JobModule_ExecutorFactory.create());

    // The login injector receives integerProvider, the cached app version, as its Integer
    // provider.
    this.loginServiceMembersInjector =
        LoginServiceMembersInjector.create(
            jobManagerProvider,
            preferencesProvider,
            executorProvider,
            eventBusProvider,
            integerProvider,
            contextProvider);

    // Neither Realm provider is cached, so each getRealm() builds a configuration from the current
    // account and then asks the Realm factory.
    this.realmConfigurationProvider =
        PersistenceModule_RealmConfigurationFactory.create(accountProvider, accountManagerProvider);

    this.realmProvider = PersistenceModule_RealmFactory.create(realmConfigurationProvider);
  }

  /**
   * Each inject method delegates to its injector, which throws NullPointerException for a null
   * service.
   */
  @Override
  public void injectAuthenticatorService(AuthenticatorService service) {
    authenticatorServiceInjector.injectMembers(service);
  }

  @Override
  public void injectGpsService(GpsService service) {
    gpsServiceInjector.injectMembers(service);
  }

  @Override
  public void injectFcmListenerService(SharkFcmListenerService service) {
    fcmListenerServiceInjector.injectMembers(service);
  }

  @Override
  public void injectInstanceIdListenerService(SharkInstanceIDListenerService service) {
    instanceIdListenerServiceInjector.injectMembers(service);
  }

  @Override
  public void injectTimeFencingService(TimeFencingService service) {
    timeFencingServiceInjector.injectMembers(service);
  }

  @Override
  public void injectGeoFencingService(GeoFencingService service) {
    geoFencingServiceInjector.injectMembers(service);
  }

  @Override
  public void injectLoginService(LoginService service) {
    loginServiceMembersInjector.injectMembers(service);
  }

  /**
   * Each call goes back to the factory rather than to a cached value.
   */
  @Override
  public Realm getRealm() {
    return realmProvider.get();
  }

  /**
   * The Builder has no setters; build() only constructs the component.
   */
  public static final class Builder {
    private Builder() {}

    public ServiceComponent build() {
      return new DaggerServiceComponent(this);
    }
  }
}
