/*
 * Fills the five injected fields of a DownloadInitialData from the providers it was built with.
 * get() is called on each provider at the moment of injection, so each injectMembers call takes
 * whatever value that provider hands out then. The static injectX methods set one field each from
 * a given provider and are independent of the instance fields here.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import co.galnotor.shark.api.AssignmentApi;
import co.galnotor.shark.api.DataApi;

import com.birbit.android.jobqueue.JobManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DownloadInitialData_MembersInjector implements MembersInjector<DownloadInitialData> {
  private final Provider<Integer> appVersionProvider;
  private final Provider<DataApi> dataServiceProvider;
  private final Provider<AssignmentApi> assignmentServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<JobManager> jobManagerProvider;

  /**
   * The asserts only run when Java assertions are enabled. Without them a null provider is stored
   * and only fails later, when get() is called during injection.
   */
  public DownloadInitialData_MembersInjector(Provider<Integer> appVersionProvider, Provider<DataApi> dataServiceProvider, Provider<AssignmentApi> assignmentServiceProvider, Provider<EventBus> eventBusProvider, Provider<JobManager> jobManagerProvider) {
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert assignmentServiceProvider != null;
    this.assignmentServiceProvider = assignmentServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  /**
   * Static factory that just forwards to the constructor, keeping the same parameter order.
   */
  public static MembersInjector<DownloadInitialData> create(Provider<Integer> appVersionProvider, Provider<DataApi> dataServiceProvider, Provider<AssignmentApi> assignmentServiceProvider, Provider<EventBus> eventBusProvider, Provider<JobManager> jobManagerProvider) {
    return new DownloadInitialData_MembersInjector(appVersionProvider, dataServiceProvider, assignmentServiceProvider, eventBusProvider, jobManagerProvider);
  }

  @Override
  public void injectMembers(DownloadInitialData instance) {
    // A null target is rejected before any provider is asked for a value, so no provider side
    // effects happen for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All five fields are written on every call, including appVersion. An injectMembers call on an
    // already-injected job replaces every collaborator.
    instance.appVersion = appVersionProvider.get();
    instance.dataService = dataServiceProvider.get();
    instance.assignmentService = assignmentServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.jobManager = jobManagerProvider.get();
  }

  /**
   * Reads appVersionProvider once and unboxes the Integer into the int field, so a provider
   * returning null would throw during the assignment.
   */
  public static void injectAppVersion(DownloadInitialData instance, Provider<Integer> appVersionProvider) {
    instance.appVersion = appVersionProvider.get();
  }

  public static void injectDataService(DownloadInitialData instance, Provider<DataApi> dataServiceProvider) {
    instance.dataService = dataServiceProvider.get();
  }

  public static void injectAssignmentService(DownloadInitialData instance, Provider<AssignmentApi> assignmentServiceProvider) {
    instance.assignmentService = assignmentServiceProvider.get();
  }

  public static void injectEventBus(DownloadInitialData instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectJobManager(DownloadInitialData instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }
}
