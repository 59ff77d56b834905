/*
 * Sets a GpsService's job manager and event bus fields from the two providers it was created with,
 * reading each one once per injectMembers call.
 */
package co.galnotor.shark.services;

import dagger.MembersInjector;

import com.birbit.android.jobqueue.JobManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GpsServiceMembersInjector implements MembersInjector<GpsService> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public GpsServiceMembersInjector(
      Provider<JobManager> jobManagerProvider, Provider<EventBus> eventBusProvider) {
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GpsService> create(
      Provider<JobManager> jobManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new GpsServiceMembersInjector(jobManagerProvider, eventBusProvider);
  }

  /**
   * A null service throws before any provider is read. The job manager is set first, so an event
   * bus provider that throws leaves the job manager field already filled.
   */
  @Override
  public void injectMembers(GpsService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
