/*
 * Fills the three injected fields of an UploadVisit from providers supplied at construction.
 * injectMembers sets all three at once, and each static inject method sets a single field on an
 * instance it is given.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.api.DataApi;

import com.birbit.android.jobqueue.JobManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UploadVisit_MembersInjector implements MembersInjector<UploadVisit> {
  private final Provider<DataApi> dataServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<JobManager> jobManagerProvider;

  public UploadVisit_MembersInjector(
      Provider<DataApi> dataServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<JobManager> jobManagerProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null shows up only when get() is called.
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<UploadVisit> create(
      Provider<DataApi> dataServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<JobManager> jobManagerProvider) {
    return new UploadVisit_MembersInjector(dataServiceProvider, eventBusProvider, jobManagerProvider);
  }

  @Override
  public void injectMembers(UploadVisit instance) {
    // A null instance fails fast with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are scoped.
    instance.dataService = dataServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.jobManager = jobManagerProvider.get();
  }

  /**
   * Sets one field with no null check on the instance, unlike injectMembers.
   */
  public static void injectDataService(UploadVisit instance, Provider<DataApi> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectEventBus(UploadVisit instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectJobManager(UploadVisit instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }
}
