/*
 * Wires the fragment and dialog dependencies of the app: the constructor builds every provider and
 * members injector once, in initialize, and each inject method hands its target to the matching
 * injector. Providers wrapped in DoubleCheck or SingleCheck cache their first value, so objects
 * such as the EventBus, Context, AccountManager, JobManager, Executor and GoogleApiClient are
 * shared by everything this component injects. The unwrapped providers, such as those for Realm,
 * Account, Location and AppPreferences, call their factory again on every get(). Instances come
 * only from builder().build() or create().
 */
package co.galnotor.shark.ui.fragments;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.SingleCheck;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.location.Location;

import co.galnotor.shark.ApiClientFactory;
import co.galnotor.shark.ContextFactory;
import co.galnotor.shark.EventBusFactory;
import co.galnotor.shark.LocationFactory;
import co.galnotor.shark.authentication.AccountFactory;
import co.galnotor.shark.authentication.AccountManagerFactory;
import co.galnotor.shark.domain.PersistenceModule_RealmConfigurationFactory;
import co.galnotor.shark.domain.PersistenceModule_RealmFactory;
import co.galnotor.shark.jobs.JobModule_ExecutorFactory;
import co.galnotor.shark.jobs.JobModule_JobManagerFactory;
import co.galnotor.shark.miscellaneous.GoogleApiClientManager;
import co.galnotor.shark.miscellaneous.GoogleApiClientManagerFactory;
import co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangeDialog;
import co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangeDialog_MembersInjector;
import co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangePresenter;
import co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangePresenter_Factory;
import co.galnotor.shark.util.AppPreferences;
import co.galnotor.shark.util.AppPreferencesFactory;

import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.MembersInjector;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Each field holds either a provider or a per-type injector, and all of them are assigned once in
 * initialize and never replaced afterwards.
 */
public final class SharkComponent implements FragmentComponent {
  private Provider<JobManager> jobManagerProvider;

  private Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * Not wrapped in a caching provider, so each get() calls PersistenceModule_RealmFactory again
   * with a configuration obtained from realmConfigurationProvider.
   */
  private Provider<Realm> realmProvider;

  /**
   * Wrapped in DoubleCheck below, so every fragment and dialog injected by this component receives
   * the same EventBus object.
   */
  private Provider<EventBus> eventBusProvider;

  private MembersInjector<BaseFragment> fragmentMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<AccountManager> accountManagerProvider;

  /**
   * Uncached, so each realm configuration request asks AccountFactory again rather than reusing a
   * first result.
   */
  private Provider<Account> accountProvider;

  /**
   * Wrapped in SingleCheck below: the first Executor is kept and reused, but without the locking
   * that DoubleCheck uses.
   */
  private Provider<Executor> executorProvider;

  private MembersInjector<ActivityListFragment> activityListFragmentMembersInjector;

  private MembersInjector<CategorySelectionDialog> categorySelectionDialogMembersInjector;

  private MembersInjector<ProductGroupDialogFragment> productGroupDialogFragmentMembersInjector;

  private MembersInjector<ReferenceImageSetSelectionDialog> referenceImageSetSelectionDialogMembersInjector;

  private MembersInjector<QuestionFragment> questionFragmentMembersInjector;

  /**
   * Uncached, so each injection asks LocationFactory again through the shared GoogleApiClient.
   */
  private Provider<Location> locationProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<GoogleApiClientManager> googleApiClientManagerProvider;

  private Provider<GoogleApiClient> googleClientProvider;

  private MembersInjector<ImageSetListFragment> imageSetListFragmentMembersInjector;

  private MembersInjector<QuestionnaireFragment> questionnaireFragmentMembersInjector;

  private MembersInjector<VisitListFragment> visitListFragmentMembersInjector;

  private MembersInjector<ActivityQuestionnaireFragment> activityQuestionnaireFragmentMembersInjector;

  private MembersInjector<QuestionnaireVisitFragment> questionnaireVisitFragmentMembersInjector;

  private MembersInjector<SingleEntryFragment> singleEntryFragmentMembersInjector;

  private MembersInjector<StoreMapFragment> storeMapFragmentMembersInjector;

  private MembersInjector<ToDoListFragment> toDoListFragmentMembersInjector;

  private MembersInjector<StoreSelectionFragment> storeSelectionFragmentMembersInjector;

  private MembersInjector<ReferenceImageSetViewSingleFragment> referenceImageSetViewSingleFragmentMembersInjector;

  private MembersInjector<SinglePhotoViewFragment> singlePhotoViewFragmentMembersInjector;

  private MembersInjector<QuestionPhotosGridFragment> questionPhotosGridFragmentMembersInjector;

  private MembersInjector<ReferenceDetailFragment> referenceDetailFragmentMembersInjector;

  private MembersInjector<ImageReviewDialog> imageReviewDialogMembersInjector;

  private Provider<PasswordChangePresenter> passwordChangePresenterProvider;

  private MembersInjector<PasswordChangeDialog> passwordChangeDialogMembersInjector;

  private MembersInjector<co.galnotor.shark.ui.fragments.ImageSetTypeDialogFragment> imageSetTypeDialogFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build; initialize must finish before any inject
   * call is made.
   */
  private SharkComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(); the Builder takes no settings, so both paths give an identical
   * component.
   */
  public static FragmentComponent create() {
    return builder().build();
  }

  /**
   * Order matters throughout: each create call captures the provider objects passed to it at that
   * moment, so every provider must already be assigned above its first use or the injector would
   * hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Context comes first because the AccountManager, JobManager, AppPreferences and
    // GoogleApiClientManager providers below all take it.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create());
    // DoubleCheck makes the AccountManager a single instance, created lazily on first get() with
    // locking.
    this.accountManagerProvider = DoubleCheck.provider(AccountManagerFactory.create(contextProvider));
    this.accountProvider = AccountFactory.create(accountManagerProvider);
    // Depends on both account providers, so they must be assigned on the two lines above.
    this.realmConfigurationProvider = PersistenceModule_RealmConfigurationFactory.create(accountProvider, accountManagerProvider);
    this.realmProvider = PersistenceModule_RealmFactory.create(realmConfigurationProvider);
    // DoubleCheck keeps one EventBus for every injector created below.
    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create());
    this.fragmentMembersInjector = FragmentMembersInjector.create(realmProvider, eventBusProvider);
    // The single JobManager is passed to the ActivityListFragment, ImageSetListFragment and
    // VisitListFragment injectors and to the password change presenter.
    this.jobManagerProvider = DoubleCheck.provider(JobModule_JobManagerFactory.create(contextProvider));
    // SingleCheck keeps the first Executor; under concurrent first access the factory may run more
    // than once, but only one result is kept.
    this.executorProvider = SingleCheck.provider(JobModule_ExecutorFactory.create());
    // Besides realm and event bus, ActivityListFragment also receives the shared JobManager and
    // Executor.
    this.activityListFragmentMembersInjector = ActivityListFragmentInjector.create(realmProvider, eventBusProvider, jobManagerProvider, executorProvider);
    this.categorySelectionDialogMembersInjector = CategorySelectionDialogMembersInjector.create(realmProvider, eventBusProvider);
    this.productGroupDialogFragmentMembersInjector = ProductGroupDialogFragmentInjector.create(realmProvider, eventBusProvider);
    this.referenceImageSetSelectionDialogMembersInjector = ReferenceImageSetSelectionDialogInjector.create(realmProvider, eventBusProvider);
    this.questionFragmentMembersInjector = QuestionFragmentInjector.create(realmProvider, eventBusProvider);
    // AppPreferences is uncached, so each injection calls AppPreferencesFactory again.
    this.appPreferencesProvider = AppPreferencesFactory.create(contextProvider);
    this.googleApiClientManagerProvider = GoogleApiClientManagerFactory.create(contextProvider);
    // The GoogleApiClient is cached, and DoubleCheck asks the uncached manager provider only once,
    // on the first get().
    this.googleClientProvider = DoubleCheck.provider(ApiClientFactory.create(googleApiClientManagerProvider));
    // ImageSetListFragment takes the most dependencies here, six, including AppPreferences and the
    // shared GoogleApiClient.
    this.imageSetListFragmentMembersInjector = ImageSetListFragmentInjector.create(realmProvider, eventBusProvider, jobManagerProvider, executorProvider, appPreferencesProvider, googleClientProvider);
    this.questionnaireFragmentMembersInjector = QuestionnaireFragmentInjector.create(realmProvider, eventBusProvider);
    this.visitListFragmentMembersInjector = VisitListFragmentInjector.create(realmProvider, eventBusProvider, jobManagerProvider, executorProvider, googleClientProvider);
    this.activityQuestionnaireFragmentMembersInjector = ActivityQuestionnaireFragmentInjector.create(realmProvider, eventBusProvider);
    this.questionnaireVisitFragmentMembersInjector = QuestionnaireVisitFragmentInjector.create(realmProvider, eventBusProvider);
    // SingleEntryFragment receives only the event bus, not a Realm.
    this.singleEntryFragmentMembersInjector = SingleEntryFragmentInjector.create(eventBusProvider);
    // Must follow googleClientProvider, which it captures; the location is looked up again on each
    // get().
    this.locationProvider = LocationFactory.create(googleClientProvider);
    // Argument order follows the create signature, with the location provider first here, unlike
    // the injectors above.
    this.storeMapFragmentMembersInjector = StoreMapFragmentInjector.create(locationProvider, realmProvider, eventBusProvider, executorProvider);
    this.toDoListFragmentMembersInjector = ToDoListFragmentInjector.create(realmProvider, eventBusProvider, locationProvider);
    this.storeSelectionFragmentMembersInjector = StoreSelectionFragmentInjector.create(realmProvider, eventBusProvider, locationProvider, executorProvider);
    this.referenceImageSetViewSingleFragmentMembersInjector = ReferenceImageSetViewSingleFragmentInjector.create(realmProvider, eventBusProvider);
    this.singlePhotoViewFragmentMembersInjector = SinglePhotoViewFragmentInjector.create(realmProvider, eventBusProvider);
    this.questionPhotosGridFragmentMembersInjector = QuestionPhotosGridFragmentInjector.create(realmProvider, eventBusProvider);
    this.referenceDetailFragmentMembersInjector = ReferenceDetailFragmentInjector.create(realmProvider, eventBusProvider);
    this.imageReviewDialogMembersInjector = ImageReviewDialogMembersInjector.create(realmProvider, eventBusProvider);
    // The presenter gets a no-op members injector, so it only receives its constructor
    // dependencies; being uncached, each get() builds a new presenter.
    this.passwordChangePresenterProvider = PasswordChangePresenter_Factory.create(MembersInjectors.noOp(), eventBusProvider, jobManagerProvider, appPreferencesProvider);
    // Each PasswordChangeDialog injection pulls a presenter from the uncached presenterProvider
    // above.
    this.passwordChangeDialogMembersInjector = PasswordChangeDialog_MembersInjector.create(realmProvider, eventBusProvider, passwordChangePresenterProvider);
    this.imageSetTypeDialogFragmentMembersInjector = ImageSetTypeDialogFragmentInjector.create(realmProvider, eventBusProvider);
  }

  @Override
  public void inject(ActivityListFragment activityListFragment) {
    activityListFragmentMembersInjector.injectMembers(activityListFragment);
  }

  /**
   * Delegates to CategorySelectionDialogMembersInjector, which throws for a null dialog and
   * otherwise fills its realm and eventBus.
   */
  @Override
  public void inject(CategorySelectionDialog categorySelectionDialog) {
    categorySelectionDialogMembersInjector.injectMembers(categorySelectionDialog);
  }

  @Override
  public void inject(ProductGroupDialogFragment productGroupDialogFragment) {
    productGroupDialogFragmentMembersInjector.injectMembers(productGroupDialogFragment);
  }

  @Override
  public void inject(ReferenceImageSetSelectionDialog referenceImageSetSelectionDialog) {
    referenceImageSetSelectionDialogMembersInjector.injectMembers(referenceImageSetSelectionDialog);
  }

  @Override
  public void inject(QuestionFragment questionFragment) {
    questionFragmentMembersInjector.injectMembers(questionFragment);
  }

  @Override
  public void inject(ImageSetListFragment imageSetListFragment) {
    imageSetListFragmentMembersInjector.injectMembers(imageSetListFragment);
  }

  @Override
  public void inject(QuestionnaireFragment questionnaireFragment) {
    questionnaireFragmentMembersInjector.injectMembers(questionnaireFragment);
  }

  @Override
  public void inject(VisitListFragment visitListFragment) {
    visitListFragmentMembersInjector.injectMembers(visitListFragment);
  }

  @Override
  public void inject(SingleEntryFragment singleEntry) {
    singleEntryFragmentMembersInjector.injectMembers(singleEntry);
  }

  @Override
  public void inject(StoreMapFragment storeMapFragment) {
    storeMapFragmentMembersInjector.injectMembers(storeMapFragment);
  }

  @Override
  public void inject(ToDoListFragment toDoListFragment) {
    toDoListFragmentMembersInjector.injectMembers(toDoListFragment);
  }

  @Override
  public void inject(StoreSelectionFragment storeSelectionFragment) {
    storeSelectionFragmentMembersInjector.injectMembers(storeSelectionFragment);
  }

  @Override
  public void inject(ReferenceImageSetViewSingleFragment referenceImageSetViewSingleFragment) {
    referenceImageSetViewSingleFragmentMembersInjector.injectMembers(referenceImageSetViewSingleFragment);
  }

  @Override
  public void inject(SinglePhotoViewFragment singlePhotoViewFragment) {
    singlePhotoViewFragmentMembersInjector.injectMembers(singlePhotoViewFragment);
  }

  @Override
  public void inject(QuestionPhotosGridFragment questionPhotosGridFragment) {
    questionPhotosGridFragmentMembersInjector.injectMembers(questionPhotosGridFragment);
  }

  @Override
  public void inject(ReferenceDetailFragment referenceDetailFragment) {
    referenceDetailFragmentMembersInjector.injectMembers(referenceDetailFragment);
  }

  @Override
  public void inject(ImageReviewDialog imageReviewDialog) {
    imageReviewDialogMembersInjector.injectMembers(imageReviewDialog);
  }

  @Override
  public void inject(PasswordChangeDialog passwordChangeDialog) {
    passwordChangeDialogMembersInjector.injectMembers(passwordChangeDialog);
  }

  @Override
  public void inject(co.galnotor.shark.ui.fragments.ImageSetTypeDialogFragment imageSetTypeDialogFragment) {
    imageSetTypeDialogFragmentMembersInjector.injectMembers(imageSetTypeDialogFragment);
  }

  /**
   * Holds no state and no module setters, since every factory used in initialize is created
   * without arguments.
   */
  public static final class Builder {
    private Builder() {}

    /**
     * Every call returns a new component with its own cached instances, so objects are shared only
     * within one built component.
     */
    public FragmentComponent build() {
      return new SharkComponent(this);
    }
  }
}
