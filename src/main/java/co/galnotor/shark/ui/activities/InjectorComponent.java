/*
 * Wires the providers every activity needs and injects them into activities on request. initialize
 * builds the providers in dependency order: the context feeds the account manager, the account
 * manager feeds the account and Realm configuration, and those feed the Realm. Shared services
 * come next (event bus, executor, preferences, job manager, app version). Last comes the network
 * chain: IMEI and MAC feed the headers interceptor, the interceptors feed the OkHttp client, the
 * client feeds Retrofit, and Retrofit feeds the report and message APIs. Each inject method hands
 * its activity to the members injector built for that type. getRealm lets other code, such as the
 * landing screen, get a Realm straight from the graph.
 */
package co.galnotor.shark.ui.activities;

import dagger.MembersInjector;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.ApiClientFactory;
import co.galnotor.shark.AppVersionFactory;
import co.galnotor.shark.ContextFactory;
import co.galnotor.shark.EventBusFactory;
import co.galnotor.shark.ImeiFactory;
import co.galnotor.shark.MacFactory;
import co.galnotor.shark.authentication.AccountFactory;
import co.galnotor.shark.authentication.AccountManagerFactory;
import co.galnotor.shark.authentication.AccountStoreFactory;
import co.galnotor.shark.di.CacheFactory;
import co.galnotor.shark.di.HeadersInterceptor;
import co.galnotor.shark.di.HeadersInterceptorFactory;
import co.galnotor.shark.di.HostSelectionInterceptor;
import co.galnotor.shark.di.HostSelectionInterceptorFactory;
import co.galnotor.shark.di.OkHttpClientFactory;
import co.galnotor.shark.di.RetrofitFactory;
import co.galnotor.shark.di.TokenAuthenticator;
import co.galnotor.shark.api.MessageApi;
import co.galnotor.shark.api.MessageApiFactory;
import co.galnotor.shark.api.ReportApi;
import co.galnotor.shark.api.ReportApiFactory;
import co.galnotor.shark.domain.PersistenceModule_RealmConfigurationFactory;
import co.galnotor.shark.domain.PersistenceModule_RealmFactory;
import co.galnotor.shark.jobs.JobModule_ExecutorFactory;
import co.galnotor.shark.jobs.JobModule_JobManagerFactory;
import co.galnotor.shark.miscellaneous.GoogleApiClientManager;
import co.galnotor.shark.miscellaneous.GoogleApiClientManagerFactory;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;
import co.galnotor.shark.ui.mvp.forcepasswordchange.ForcePasswordChangePresenter;
import co.galnotor.shark.ui.mvp.forcepasswordchange.ForcePasswordChangePresenter_Factory;
import co.galnotor.shark.util.AppPreferences;
import co.galnotor.shark.util.AppPreferencesFactory;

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
 * Dagger-style component that builds every provider once in initialize and injects the listed
 * activities. Providers wrapped in DoubleCheck.provider or SingleCheck.provider are passed through those helpers; the rest
 * create a new value on each get().
 */
public final class InjectorComponent implements ActivityComponent {
  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private MembersInjector<AssignmentListActivity> assignmentListActivityMembersInjector;

  private MembersInjector<BarcodeScannerActivity> barcodeScannerActivityMembersInjector;

  private MembersInjector<AssignmentActivity> assignmentActivityMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<AccountManager> accountManagerProvider;

  /**
   * This provider is not cached, so every get() calls AccountFactory again instead of reusing an
   * Account.
   */
  private Provider<Account> accountProvider;

  private Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * Neither this provider nor realmConfigurationProvider is cached here. getRealm therefore
   * returns whatever the Realm factory produces on each call, and callers close each instance
   * themselves, as BaseLandingActivity does in its finally blocks.
   */
  private Provider<Realm> realmProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<Executor> executorProvider;

  /**
   * Despite its name, this provides AppPreferences. It is passed to almost every injector, usually
   * as the last shared argument, and also to the host selection interceptor, the OkHttp client and
   * Retrofit.
   */
  private Provider<AppPreferences> appVersionProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<JobManager> jobManagerProvider;

  /**
   * The integer app version, cached once. It goes to the landing, login, splash, settings and
   * assignment injectors and to the headers interceptor.
   */
  private Provider<Integer> appVersionIntProvider;

  private MembersInjector<BaseLandingActivity> baseLandingActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<GoogleApiClientManager> apiClientManagerProvider;

  private Provider<com.google.android.gms.common.api.GoogleApiClient> apiClientProvider;

  private Provider<String> imeiProvider;

  private MembersInjector<VisitActivity> visitActivityMembersInjector;

  private MembersInjector<ImageSetActivity> imageSetActivityMembersInjector;

  private MembersInjector<StoreImageGalleryActivity> storeImageGalleryActivityMembersInjector;

  private MembersInjector<ImageSetGalleryActivity> imageSetGalleryActivityMembersInjector;

  private Provider<ForcePasswordChangePresenter> presenterProvider;

  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private MembersInjector<StoreImageCaptureActivity> storeImageCaptureActivityMembersInjector;

  private MembersInjector<ImageSetGuidedCaptureActivity>
      imageSetGuidedCaptureActivityMembersInjector;

  private MembersInjector<ProofImageCaptureActivity> proofImageCaptureActivityMembersInjector;

  private MembersInjector<ProofVideoCaptureActivity> proofVideoCaptureActivityMembersInjector;

  private MembersInjector<SingleImageViewActivity> singleImageViewActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Holds the ReportApi. provideRetrofitProvider2 holds the MessageApi and
   * provideRetrofitProvider3 holds the Retrofit they are both built from.
   */
  private Provider<ReportApi> provideRetrofitProvider;

  private MembersInjector<ReportListActivity> reportListActivityMembersInjector;

  private Provider<MessageApi> provideRetrofitProvider2;

  private MembersInjector<MessageListActivity> messageListActivityMembersInjector;

  private MembersInjector<ActivityActivity> activityActivityMembersInjector;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<String> macProvider;

  private Provider<HeadersInterceptor> headersInterceptorProvider;

  private Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private Provider<Cache> cacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private Provider<Retrofit> provideRetrofitProvider3;

  private InjectorComponent(Builder builder) {
    assert builder != null;
    // initialize must run before any inject method or getRealm, because every field starts null.
    // The assert only takes effect when Java assertions are enabled.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(). Each call creates a separate component with its own cached
   * instances.
   */
  public static ActivityComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {
    // The context is cached, so every provider that depends on it, starting with the account
    // manager, sees the same Context.
    this.contextProvider =
        dagger.internal.DoubleCheck.provider(ContextFactory.create());

    this.accountManagerProvider =
        dagger.internal.DoubleCheck.provider(
            AccountManagerFactory.create(contextProvider));

    this.accountProvider =
        AccountFactory.create(accountManagerProvider);

    // The configuration is derived from the current account and the account manager. Because it is
    // not cached, the configuration is not fixed when the component is built.
    this.realmConfigurationProvider =
        PersistenceModule_RealmConfigurationFactory.create(
            accountProvider, accountManagerProvider);

    this.realmProvider =
        PersistenceModule_RealmFactory.create(
            realmConfigurationProvider);

    // Every activity injected by one component receives the same EventBus, so a sticky event
    // posted on it is the one that the landing screen's handlers later receive and remove.
    this.eventBusProvider = dagger.internal.DoubleCheck.provider(EventBusFactory.create());

    // SingleCheck caches the first value but may call the factory more than once if two threads
    // ask at the same time. DoubleCheck locks and guarantees a single call.
    this.executorProvider = dagger.internal.SingleCheck.provider(JobModule_ExecutorFactory.create());

    this.appVersionProvider =
        AppPreferencesFactory.create(contextProvider);

    // The arguments must follow the parameter order of BaseActivity_MembersInjector.create.
    // Several share a type, so a swap may still compile and inject the wrong value.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider);

    // One cached JobManager is shared by all screens. The landing screen's clear() therefore drops
    // jobs queued from any of them.
    this.jobManagerProvider =
        dagger.internal.DoubleCheck.provider(
            JobModule_JobManagerFactory.create(contextProvider));

    this.appVersionIntProvider =
        dagger.internal.SingleCheck.provider(
            AppVersionFactory.create(contextProvider));

    // The six providers line up with BaseLandingActivity's injected fields in order: eventBus,
    // accountManager, jobManager, executor, appVersion, and syncStatus from the preferences
    // provider.
    this.baseLandingActivityMembersInjector =
        BaseLandingActivity_MembersInjector.create(
            eventBusProvider,
            accountManagerProvider,
            jobManagerProvider,
            executorProvider,
            appVersionIntProvider,
            appVersionProvider);

    // Receives the same six providers, in the same order, as the landing injector.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            eventBusProvider,
            accountManagerProvider,
            jobManagerProvider,
            executorProvider,
            appVersionIntProvider,
            appVersionProvider);

    // Not cached itself. However, apiClientProvider below wraps the client in DoubleCheck, which
    // calls its factory only once, so once the single client exists, later requests never reach
    // this provider.
    this.apiClientManagerProvider =
        GoogleApiClientManagerFactory.create(contextProvider);

    this.apiClientProvider =
        dagger.internal.DoubleCheck.provider(
            ApiClientFactory.create(apiClientManagerProvider));

    // Cached with SingleCheck, so the headers interceptor and the visit injector share the value
    // read on first use.
    this.imeiProvider =
        dagger.internal.SingleCheck.provider(ImeiFactory.create(contextProvider));

    this.visitActivityMembersInjector =
        VisitActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider,
            jobManagerProvider,
            apiClientProvider,
            imeiProvider);

    this.imageSetActivityMembersInjector =
        ImageSetActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider);

    this.storeImageGalleryActivityMembersInjector =
        StoreImageGalleryActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider);

    this.imageSetGalleryActivityMembersInjector =
        ImageSetGalleryActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider);

    // The first argument is the no-op members injector instead of a provider built above.
    this.presenterProvider = ForcePasswordChangePresenter_Factory.create(dagger.internal.MembersInjectors.noOp(), eventBusProvider);

    // presenterProvider is not cached, so each SettingsActivity injection receives a newly built
    // presenter.
    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider,
            jobManagerProvider,
            appVersionIntProvider,
            presenterProvider);

    this.storeImageCaptureActivityMembersInjector =
        StoreImageCaptureActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider);

    this.imageSetGuidedCaptureActivityMembersInjector =
        ImageSetGuidedCaptureActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider);

    this.proofImageCaptureActivityMembersInjector =
        ProofImageCaptureActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider);

    this.proofVideoCaptureActivityMembersInjector =
        ProofVideoCaptureActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider);

    this.singleImageViewActivityMembersInjector =
        SingleImageViewActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider);

    // Takes the same six providers as the landing injector, in the same order, with
    // accountProvider appended as a seventh argument.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            eventBusProvider,
            accountManagerProvider,
            jobManagerProvider,
            executorProvider,
            appVersionIntProvider,
            appVersionProvider,
            accountProvider);

    // Built from AccountStoreFactory over the account manager and cached, so the OkHttp client
    // below holds one authenticator.
    this.tokenAuthenticatorProvider =
        dagger.internal.DoubleCheck.provider(
            AccountStoreFactory.create(accountManagerProvider));

    this.macProvider =
        dagger.internal.SingleCheck.provider(MacFactory.create(contextProvider));

    // imeiProvider and macProvider are both Provider<String>. If they were swapped, the code would
    // still compile but the headers interceptor would receive the IMEI and MAC in each other's
    // places.
    this.headersInterceptorProvider =
        HeadersInterceptorFactory.create(
            accountManagerProvider,
            imeiProvider,
            macProvider,
            appVersionIntProvider);

    this.hostSelectionInterceptorProvider =
        HostSelectionInterceptorFactory.create(appVersionProvider);

    this.cacheProvider =
        dagger.internal.DoubleCheck.provider(
            CacheFactory.create(contextProvider));

    // One cached client combines the authenticator, both interceptors, the preferences and the
    // HTTP cache. Every Retrofit-based API built here sends its requests through it.
    this.provideOkHttpClientProvider =
        dagger.internal.DoubleCheck.provider(
            OkHttpClientFactory.create(
                contextProvider,
                tokenAuthenticatorProvider,
                headersInterceptorProvider,
                hostSelectionInterceptorProvider,
                appVersionProvider,
                cacheProvider));

    this.objectMapperProvider =
        dagger.internal.DoubleCheck.provider(ObjectMapperFactory.create());

    // Cached with DoubleCheck, so ReportApi and MessageApi are built on the same Retrofit and
    // therefore the same OkHttpClient.
    this.provideRetrofitProvider3 =
        dagger.internal.DoubleCheck.provider(
            RetrofitFactory.create(
                provideOkHttpClientProvider,
                objectMapperProvider,
                appVersionProvider));

    // The ReportApi is cached with SingleCheck, so every ReportListActivity injected by this
    // component shares one instance.
    this.provideRetrofitProvider =
        dagger.internal.SingleCheck.provider(ReportApiFactory.create(provideRetrofitProvider3));

    this.reportListActivityMembersInjector =
        ReportListActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider,
            provideRetrofitProvider);

    this.provideRetrofitProvider2 =
        dagger.internal.SingleCheck.provider(MessageApiFactory.create(provideRetrofitProvider3));

    this.messageListActivityMembersInjector =
        MessageListActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider,
            provideRetrofitProvider2);

    this.activityActivityMembersInjector =
        ActivityActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider);

    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider);

    this.assignmentListActivityMembersInjector =
        AssignmentListActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider,
            jobManagerProvider);

    this.barcodeScannerActivityMembersInjector =
        BarcodeScannerActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider);

    this.assignmentActivityMembersInjector =
        AssignmentActivity_MembersInjector.create(
            accountProvider,
            accountManagerProvider,
            realmProvider,
            eventBusProvider,
            executorProvider,
            appVersionProvider,
            jobManagerProvider,
            appVersionIntProvider,
            apiClientProvider);
  }

  @Override
  public void injectBaseActivity(BaseActivity baseActivity) {
    // Fills the activity's @Inject fields only when called. The activity must call this before its
    // first use of those fields, for example before onResume registers on the bus.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void injectVisitActivity(VisitActivity visitActivity) {
    visitActivityMembersInjector.injectMembers(visitActivity);
  }

  @Override
  public void injectImageSetActivity(ImageSetActivity imageSetActivity) {
    imageSetActivityMembersInjector.injectMembers(imageSetActivity);
  }

  @Override
  public void injectSettingsActivity(SettingsActivity settingsActivity) {
    settingsActivityMembersInjector.injectMembers(settingsActivity);
  }

  @Override
  public void injectStoreImageCaptureActivity(StoreImageCaptureActivity storeImageCaptureActivity) {
    storeImageCaptureActivityMembersInjector.injectMembers(storeImageCaptureActivity);
  }

  @Override
  public void injectImageSetGuidedCaptureActivity(
      ImageSetGuidedCaptureActivity imageSetGuidedCaptureActivity) {
    imageSetGuidedCaptureActivityMembersInjector.injectMembers(imageSetGuidedCaptureActivity);
  }

  @Override
  public void injectProofImageCaptureActivity(
      ProofImageCaptureActivity proofImageCaptureActivity) {
    proofImageCaptureActivityMembersInjector.injectMembers(proofImageCaptureActivity);
  }

  @Override
  public void injectProofVideoCaptureActivity(
      ProofVideoCaptureActivity proofVideoCaptureActivity) {
    proofVideoCaptureActivityMembersInjector.injectMembers(proofVideoCaptureActivity);
  }

  @Override
  public void injectSingleImageViewActivity(SingleImageViewActivity singleImageViewActivity) {
    singleImageViewActivityMembersInjector.injectMembers(singleImageViewActivity);
  }

  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void injectReportListActivity(ReportListActivity reportListActivity) {
    reportListActivityMembersInjector.injectMembers(reportListActivity);
  }

  @Override
  public void injectMessageListActivity(MessageListActivity messageListActivity) {
    messageListActivityMembersInjector.injectMembers(messageListActivity);
  }

  @Override
  public void injectActivityActivity(ActivityActivity activityActivity) {
    activityActivityMembersInjector.injectMembers(activityActivity);
  }

  @Override
  public void injectWebViewActivity(WebViewActivity webViewActivity) {
    webViewActivityMembersInjector.injectMembers(webViewActivity);
  }

  @Override
  public void injectAssignmentListActivity(AssignmentListActivity assignmentListActivity) {
    assignmentListActivityMembersInjector.injectMembers(assignmentListActivity);
  }

  @Override
  public void injectBarcodeScannerActivity(BarcodeScannerActivity barcodeScannerActivity) {
    barcodeScannerActivityMembersInjector.injectMembers(barcodeScannerActivity);
  }

  @Override
  public void injectAssignmentActivity(AssignmentActivity assignmentActivity) {
    assignmentActivityMembersInjector.injectMembers(assignmentActivity);
  }

  @Override
  public Realm getRealm() {
    // Goes through the uncached Realm provider each time. BaseLandingActivity calls this through
    // Components and closes every Realm it gets in a finally block.
    return realmProvider.get();
  }

  public static final class Builder {
    /**
     * The private constructor means builders are only obtained through builder(). build() carries
     * no modules, so every component is configured the same way.
     */
    private Builder() {}

    public ActivityComponent build() {
      // Each build() call returns a new component with its own caches. Two components would
      // therefore hold separate EventBus and JobManager instances.
      return new InjectorComponent(this);
    }
  }
}
