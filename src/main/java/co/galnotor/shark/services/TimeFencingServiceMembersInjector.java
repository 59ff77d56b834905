/*
 * Sets a TimeFencingService's job manager field from the single provider it was built with.
 */
package co.galnotor.shark.services;

import dagger.MembersInjector;

import com.birbit.android.jobqueue.JobManager;

import javax.inject.Provider;

public final class TimeFencingServiceMembersInjector
    implements MembersInjector<TimeFencingService> {
  private final Provider<JobManager> jobManagerProvider;

  public TimeFencingServiceMembersInjector(
      Provider<JobManager> jobManagerProvider) {
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<TimeFencingService> create(
      Provider<JobManager> jobManagerProvider) {
    return new TimeFencingServiceMembersInjector(jobManagerProvider);
  }

  /**
   * A null service is rejected with NullPointerException. Otherwise the provider is read once per
   * call, and because the component passes its DoubleCheck job manager, all time-fencing services
   * share one.
   */
  @Override
  public void injectMembers(TimeFencingService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
  }
}
