/*
 * Builds the object graph that background jobs and the account-change receiver draw on, then fills
 * each one through a per-type members injector. initialize creates a chain of providers once per
 * component: Context, then the account manager, the header and host interceptors, the HTTP client,
 * Retrofit and the API facades. Providers wrapped in DoubleCheck or SingleCheck cache their first
 * value for the life of the component. Unwrapped providers go back to their factory on every get.
 * There are two client chains: a normal one for most APIs and a short-timeout one that feeds only
 * the ping API.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.AppModule;
import co.galnotor.shark.AppVersionFactory;
import co.galnotor.shark.ContextFactory;
import co.galnotor.shark.EventBusFactory;
import co.galnotor.shark.EventBusProvider;
import co.galnotor.shark.ImeiFactory;
import co.galnotor.shark.MacFactory;
import co.galnotor.shark.authentication.AccountChangeBroadcastReceiver;
import co.galnotor.shark.authentication.AccountChangeBroadcastReceiverMembersInjector;
import co.galnotor.shark.authentication.AccountFactory;
import co.galnotor.shark.authentication.AccountManagerFactory;
import co.galnotor.shark.authentication.AccountModule;
import co.galnotor.shark.authentication.AccountStoreFactory;
import co.galnotor.shark.authentication.AccessTokenFactory;
import co.galnotor.shark.authentication.FcmRegistrationIdFactory;
import co.galnotor.shark.api.AnswerMediaApi;
import co.galnotor.shark.api.AnswerMediaApiFactory;
import co.galnotor.shark.api.ApiModule;
import co.galnotor.shark.api.AssignmentApi;
import co.galnotor.shark.api.AssignmentApiFactory;
import co.galnotor.shark.api.AuditorApi;
import co.galnotor.shark.api.AuditorApiFactory;
import co.galnotor.shark.api.DataApi;
import co.galnotor.shark.api.DataApiFactory;
import co.galnotor.shark.api.NotificationApi;
import co.galnotor.shark.api.NotificationApiFactory;
import co.galnotor.shark.api.GpsLogApi;
import co.galnotor.shark.api.GpsLogApiFactory;
import co.galnotor.shark.api.ImageApi;
import co.galnotor.shark.api.ImageApiFactory;
import co.galnotor.shark.api.PingApiFactory;
import co.galnotor.shark.api.StoreImageApiFactory;
import co.galnotor.shark.api.OAuthApiFactory;
import co.galnotor.shark.api.PingApi;
import co.galnotor.shark.api.StoreImageApi;
import co.galnotor.shark.api.OAuthApi;
import co.galnotor.shark.di.HostSelectionInterceptor;
import co.galnotor.shark.di.HostSelectionInterceptorFactory;
import co.galnotor.shark.di.NetworkModule;
import co.galnotor.shark.di.CacheFactory;
import co.galnotor.shark.di.OkHttpClientFactory;
import co.galnotor.shark.di.ShortTimeoutOkHttpClientFactory;
import co.galnotor.shark.di.RetrofitFactory;
import co.galnotor.shark.di.ShortTimeoutRetrofitFactory;
import co.galnotor.shark.di.TokenAuthenticator;
import co.galnotor.shark.di.HeadersInterceptor;
import co.galnotor.shark.di.HeadersInterceptorFactory;
import co.galnotor.shark.util.AppPreferences;
import co.galnotor.shark.util.AppPreferencesFactory;
import co.galnotor.shark.domain.PersistenceModule;
import co.galnotor.shark.domain.PersistenceModule_RealmConfigurationFactory;
import co.galnotor.shark.domain.PersistenceModule_RealmFactory;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;
import co.galnotor.shark.miscellaneous.ObjectMapperModule;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import com.birbit.android.jobqueue.JobManager;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * Every field is assigned once, inside initialize during construction, so all of them are set
 * before any inject or accessor call can run.
 */
public final class DaggerJobComponent implements JobComponent {
  /**
   * Cached Context from which the account manager, device id, MAC, app version, preferences and
   * HTTP cache providers are all derived.
   */
  private Provider<Context> contextProvider;

  private Provider<Integer> appVersionProvider;

  private Provider<String> deviceIdProvider;

  private Provider<String> deviceMacProvider;

  /**
   * Built by AccountStoreFactory from the account manager and passed to both HTTP client
   * factories.
   */
  private Provider<TokenAuthenticator> restAuthenticatorProvider;

  /**
   * Not wrapped in a caching provider, so each get reaches HeadersInterceptorFactory again; its
   * inputs are the cached account, device id, MAC and app version providers.
   */
  private Provider<HeadersInterceptor> restRequestInterceptorProvider;

  private Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private Provider<Cache> cacheProvider;

  /**
   * Normal-timeout client, shared by every API except ping.
   */
  private Provider<OkHttpClient> okHttpProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<JobManager> jobManagerProvider;

  private MembersInjector<co.galnotor.shark.jobs.Login> loginMembersInjector;

  private Provider<AuditorApi> auditorServiceProvider;

  private Provider<OAuthApi> tokenServiceProvider;

  private Provider<AccountManager> accountManagerProvider;

  /**
   * Uncached, so each injection resolves the account through the account manager again. The access
   * token, FCM registration id, GPS log upload and Realm configuration all depend on it.
   */
  private Provider<Account> accountProvider;

  private Provider<String> accessTokenProvider;

  private MembersInjector<Logout> logoutMembersInjector;

  private Provider<NotificationApi> fcmServiceProvider;

  private MembersInjector<RegisterFCM> registerFCMMembersInjector;

  private Provider<String> registrationIdProvider;

  private MembersInjector<UnregisterFCM> unregisterFCMMembersInjector;

  /**
   * Uncached: each realm() call goes through PersistenceModule_RealmFactory anew. The delete jobs
   * close the Realm they receive in a finally block.
   */
  private Provider<Realm> realmProvider;

  private Provider<DataApi> dataServiceProvider;

  private Provider<AssignmentApi> assignmentServiceProvider;

  private MembersInjector<DownloadInitialData> downloadInitialDataMembersInjector;

  private MembersInjector<DownloadVersion> downloadVersionMembersInjector;

  private MembersInjector<DownloadTodoStores> downloadTodoStoresMembersInjector;

  private MembersInjector<CleanDatabase> cleanDatabaseMembersInjector;

  private MembersInjector<UploadVisit> uploadVisitMembersInjector;

  private Provider<StoreImageApi> storeImageServiceProvider;

  private MembersInjector<UploadStoreImage> uploadStoreImageMembersInjector;

  private Provider<ImageApi> imageServiceProvider;

  private MembersInjector<UploadImage> uploadImageMembersInjector;

  private Provider<GpsLogApi> gpsLogServiceProvider;

  private MembersInjector<UploadGpsLog> uploadGpsLogMembersInjector;

  private Provider<AnswerMediaApi> answerServiceProvider;

  private MembersInjector<UploadAnswerPhoto> uploadAnswerPhotoMembersInjector;

  private MembersInjector<UploadAnswerVideo> uploadAnswerVideoMembersInjector;

  private MembersInjector<AccountChangeBroadcastReceiver>
      accountChangeBroadcastReceiverMembersInjector;

  private Provider<Executor> executorProvider;

  private MembersInjector<DeleteAssignment> deleteAssignmentMembersInjector;

  /**
   * Second HTTP client built from the same six inputs as okHttpProvider; it is reached only
   * through the short-timeout Retrofit and therefore only by PingApi.
   */
  private Provider<OkHttpClient> okHttpShortTimeoutProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Retrofit> retrofitShortTimeoutProvider;

  private Provider<PingApi> pingServiceProvider;

  private MembersInjector<PingServer> pingServerMembersInjector;

  private MembersInjector<ChangePassword> changePasswordMembersInjector;

  private Provider<RealmConfiguration> realmConfigurationProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * Uncached; read by the host-selection interceptor, both HTTP clients, both Retrofit instances
   * and Login.
   */
  private Provider<AppPreferences> sharedPreferencesHelperProvider;

  /**
   * Reachable only through Builder.build, so every component runs initialize once before it is
   * handed out.
   */
  private DaggerJobComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(). Builder keeps no module instances, so skipping it loses no
   * configuration.
   */
  public static JobComponent create() {
    return builder().build();
  }

  /**
   * Order matters here. Each factory receives the current value of a provider field, so a field
   * must be assigned before any line that passes it on. Moving a line above its dependency would
   * hand a null provider to the factory.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck turns the factory into a lazily created, lock-guarded single instance per
    // component.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create());
    this.accountManagerProvider =
        DoubleCheck.provider(AccountManagerFactory.create(contextProvider));
    this.restAuthenticatorProvider =
        DoubleCheck.provider(AccountStoreFactory.create(accountManagerProvider));
    // SingleCheck memoizes the first value without locking, so the device id, MAC and app version
    // are read once and then reused.
    this.deviceIdProvider =
        SingleCheck.provider(ImeiFactory.create(contextProvider));
    this.deviceMacProvider =
        SingleCheck.provider(MacFactory.create(contextProvider));
    this.appVersionProvider = SingleCheck.provider(AppVersionFactory.create(contextProvider));
    this.restRequestInterceptorProvider =
        HeadersInterceptorFactory.create(
            accountManagerProvider, deviceIdProvider, deviceMacProvider, appVersionProvider);
    this.sharedPreferencesHelperProvider = AppPreferencesFactory.create(contextProvider);
    // Host selection is driven by the uncached preferences provider, so each new interceptor reads
    // it afresh.
    this.hostSelectionInterceptorProvider =
        HostSelectionInterceptorFactory.create(sharedPreferencesHelperProvider);
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(contextProvider));
    // Dependencies arrive as providers and are resolved only when this client is first requested.
    this.okHttpProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                contextProvider,
                restAuthenticatorProvider,
                restRequestInterceptorProvider,
                hostSelectionInterceptorProvider,
                sharedPreferencesHelperProvider,
                cacheProvider));
    this.objectMapperProvider = DoubleCheck.provider(ObjectMapperFactory.create());
    // Combines the shared client with the cached Jackson ObjectMapper and the preferences; every
    // API except ping is created from this Retrofit.
    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(
                okHttpProvider, objectMapperProvider, sharedPreferencesHelperProvider));
    // Each API facade is memoized with SingleCheck on top of the shared Retrofit, so jobs reuse
    // the first facade built.
    this.tokenServiceProvider =
        SingleCheck.provider(OAuthApiFactory.create(retrofitProvider));
    this.auditorServiceProvider =
        SingleCheck.provider(AuditorApiFactory.create(retrofitProvider));
    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create());
    this.jobManagerProvider =
        DoubleCheck.provider(JobModule_JobManagerFactory.create(contextProvider));
    // Injectors receive providers, not values. As DeleteAssignment_MembersInjector shows, get is
    // called only when a job is injected, so uncached inputs such as the preferences are read
    // fresh for each job.
    this.loginMembersInjector =
        Login_MembersInjector.create(
            contextProvider,
            accountManagerProvider,
            tokenServiceProvider,
            auditorServiceProvider,
            eventBusProvider,
            jobManagerProvider,
            sharedPreferencesHelperProvider);
    // Uncached, so each get asks the account manager for the account again.
    this.accountProvider = AccountFactory.create(accountManagerProvider);
    this.accessTokenProvider = AccessTokenFactory.create(accountManagerProvider, accountProvider);
    this.logoutMembersInjector =
        Logout_MembersInjector.create(
            contextProvider,
            accountProvider,
            accountManagerProvider,
            tokenServiceProvider,
            eventBusProvider,
            accessTokenProvider);
    this.fcmServiceProvider = SingleCheck.provider(NotificationApiFactory.create(retrofitProvider));
    this.registerFCMMembersInjector =
        RegisterFCM_MembersInjector.create(
            appVersionProvider,
            contextProvider,
            accountManagerProvider,
            accountProvider,
            fcmServiceProvider,
            deviceIdProvider);
    // Also uncached; the registration id is read from the current account each time UnregisterFCM
    // is injected.
    this.registrationIdProvider =
        FcmRegistrationIdFactory.create(accountManagerProvider, accountProvider);
    this.unregisterFCMMembersInjector =
        UnregisterFCM_MembersInjector.create(fcmServiceProvider, registrationIdProvider);
    this.dataServiceProvider =
        SingleCheck.provider(DataApiFactory.create(retrofitProvider));
    this.assignmentServiceProvider =
        SingleCheck.provider(AssignmentApiFactory.create(retrofitProvider));
    this.downloadInitialDataMembersInjector =
        DownloadInitialData_MembersInjector.create(
            appVersionProvider,
            dataServiceProvider,
            assignmentServiceProvider,
            eventBusProvider,
            jobManagerProvider);
    this.downloadVersionMembersInjector =
        DownloadVersion_MembersInjector.create(
            appVersionProvider, dataServiceProvider, eventBusProvider);
    this.downloadTodoStoresMembersInjector =
        DownloadTodoStores_MembersInjector.create(assignmentServiceProvider, eventBusProvider);
    this.cleanDatabaseMembersInjector = CleanDatabase_MembersInjector.create(jobManagerProvider);
    this.uploadVisitMembersInjector =
        UploadVisit_MembersInjector.create(dataServiceProvider, eventBusProvider, jobManagerProvider);
    this.storeImageServiceProvider =
        SingleCheck.provider(StoreImageApiFactory.create(retrofitProvider));
    this.uploadStoreImageMembersInjector =
        UploadStoreImage_MembersInjector.create(storeImageServiceProvider, eventBusProvider);
    this.imageServiceProvider = SingleCheck.provider(ImageApiFactory.create(retrofitProvider));
    this.uploadImageMembersInjector =
        UploadImage_MembersInjector.create(imageServiceProvider, eventBusProvider);
    this.gpsLogServiceProvider =
        SingleCheck.provider(GpsLogApiFactory.create(retrofitProvider));
    this.uploadGpsLogMembersInjector =
        UploadGpsLog_MembersInjector.create(accountProvider, gpsLogServiceProvider);
    this.answerServiceProvider =
        SingleCheck.provider(AnswerMediaApiFactory.create(retrofitProvider));
    this.uploadAnswerPhotoMembersInjector =
        UploadAnswerPhoto_MembersInjector.create(answerServiceProvider, eventBusProvider);
    this.uploadAnswerVideoMembersInjector =
        UploadAnswerVideo_MembersInjector.create(answerServiceProvider, eventBusProvider);
    // Memoized executor, shared by the account-change receiver and the executor() accessor.
    this.executorProvider = SingleCheck.provider(JobModule_ExecutorFactory.create());
    this.accountChangeBroadcastReceiverMembersInjector =
        AccountChangeBroadcastReceiverMembersInjector.create(
            jobManagerProvider, executorProvider);
    this.deleteAssignmentMembersInjector =
        DeleteAssignment_MembersInjector.create(eventBusProvider);
    // Same six inputs as okHttpProvider, so both clients share the authenticator, the interceptors
    // and the cache; only the factory differs.
    this.okHttpShortTimeoutProvider =
        DoubleCheck.provider(
            ShortTimeoutOkHttpClientFactory.create(
                contextProvider,
                restAuthenticatorProvider,
                restRequestInterceptorProvider,
                hostSelectionInterceptorProvider,
                sharedPreferencesHelperProvider,
                cacheProvider));
    this.retrofitShortTimeoutProvider =
        DoubleCheck.provider(
            ShortTimeoutRetrofitFactory.create(
                okHttpShortTimeoutProvider,
                objectMapperProvider,
                sharedPreferencesHelperProvider));
    // Ping is the only API built on the short-timeout Retrofit.
    this.pingServiceProvider =
        SingleCheck.provider(PingApiFactory.create(retrofitShortTimeoutProvider));
    this.pingServerMembersInjector =
        PingServer_MembersInjector.create(pingServiceProvider, eventBusProvider);
    this.changePasswordMembersInjector =
        ChangePassword_MembersInjector.create(auditorServiceProvider, eventBusProvider);
    // Uncached and built from the account, so each realm() call derives its configuration from
    // whichever account is current at that moment.
    this.realmConfigurationProvider =
        PersistenceModule_RealmConfigurationFactory.create(
            accountProvider, accountManagerProvider);
    this.realmProvider = PersistenceModule_RealmFactory.create(realmConfigurationProvider);
  }

  /**
   * Each inject overload just forwards to the matching members injector. The DeleteAssignment
   * injector, for one, throws NullPointerException for a null job and otherwise sets its fields.
   * Jobs must be injected before they use those fields.
   */
  @Override
  public void inject(Login job) {
    loginMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(Logout job) {
    logoutMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(RegisterFCM fcmJob) {
    registerFCMMembersInjector.injectMembers(fcmJob);
  }

  @Override
  public void inject(UnregisterFCM fcmJob) {
    unregisterFCMMembersInjector.injectMembers(fcmJob);
  }

  @Override
  public void inject(DownloadInitialData job) {
    downloadInitialDataMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(DownloadVersion job) {
    downloadVersionMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(DownloadTodoStores job) {
    downloadTodoStoresMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(CleanDatabase job) {
    cleanDatabaseMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(UploadVisit job) {
    uploadVisitMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(UploadStoreImage job) {
    uploadStoreImageMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(UploadImage job) {
    uploadImageMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(UploadGpsLog job) {
    uploadGpsLogMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(UploadAnswerPhoto job) {
    uploadAnswerPhotoMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(UploadAnswerVideo job) {
    uploadAnswerVideoMembersInjector.injectMembers(job);
  }

  /**
   * noOp leaves the job untouched; nothing is injected into VisitSyncInspector here.
   */
  @Override
  public void inject(VisitSyncInspector job) {
    MembersInjectors.<VisitSyncInspector>noOp().injectMembers(job);
  }

  /**
   * DeleteVisit gets nothing here; its onRun takes its Realm from this component's realm()
   * instead.
   */
  @Override
  public void inject(DeleteVisit job) {
    MembersInjectors.<DeleteVisit>noOp().injectMembers(job);
  }

  @Override
  public void inject(AccountChangeBroadcastReceiver accountChangeBroadcastReceiver) {
    accountChangeBroadcastReceiverMembersInjector.injectMembers(accountChangeBroadcastReceiver);
  }

  @Override
  public void inject(DeleteAssignment deleteAssignment) {
    deleteAssignmentMembersInjector.injectMembers(deleteAssignment);
  }

  @Override
  public void inject(PingServer pingServerJob) {
    pingServerMembersInjector.injectMembers(pingServerJob);
  }

  @Override
  public void inject(ChangePassword changePasswordJob) {
    changePasswordMembersInjector.injectMembers(changePasswordJob);
  }

  /**
   * DoubleCheck-backed, so every caller shares the single JobManager created from the Context.
   */
  @Override
  public JobManager jobManager() {
    return jobManagerProvider.get();
  }

  @Override
  public Executor executor() {
    // Returns the SingleCheck-memoized executor, the same one handed to the account-change
    // receiver.
    return executorProvider.get();
  }

  @Override
  public Realm realm() {
    // Goes through the uncached Realm factory on every call, so callers close what they get.
    return realmProvider.get();
  }

  /**
   * Keeps no state, so build() produces the same graph whatever module setters were called.
   */
  public static final class Builder {
    /**
     * Private, so instances come only from DaggerJobComponent.builder().
     */
    private Builder() {}

    public JobComponent build() {
      return new DaggerJobComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // A null module throws NullPointerException; otherwise the builder is returned unchanged so
      // calls can be chained.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder authenticationModule(AccountModule accountModule) {
      // Same pattern: validate non-null, discard, return this.
      Preconditions.checkNotNull(accountModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder persistenceModule(PersistenceModule persistenceModule) {
      Preconditions.checkNotNull(persistenceModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder networkServiceModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // The network module is not consulted; the client providers above are built directly from
      // their factories.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder serializationModule(ObjectMapperModule objectMapperModule) {
      Preconditions.checkNotNull(objectMapperModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder eventModule(EventBusProvider eventBusProvider) {
      Preconditions.checkNotNull(eventBusProvider);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder jobModule(JobModule jobModule) {
      // JobModule is not needed either; the job manager and executor come from its static
      // factories.
      Preconditions.checkNotNull(jobModule);
      return this;
    }
  }
}
