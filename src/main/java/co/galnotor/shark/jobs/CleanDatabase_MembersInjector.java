/*
 * Sets CleanDatabase's jobManager from a Provider, calling get() on each injection; CleanDatabase
 * needs this before onRun because it queues its delete jobs through that field.
 */
package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import com.birbit.android.jobqueue.JobManager;

import javax.inject.Provider;

public final class CleanDatabase_MembersInjector implements MembersInjector<CleanDatabase> {
  private final Provider<JobManager> jobManagerProvider;

  public CleanDatabase_MembersInjector(Provider<JobManager> jobManagerProvider) {
    // Java assert, checked only when assertions are enabled.
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public void injectMembers(CleanDatabase instance) {
    // A null instance is rejected here, while injectJobManager below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
  }

  public static MembersInjector<CleanDatabase> create(Provider<JobManager> jobManagerProvider) {
    return new CleanDatabase_MembersInjector(jobManagerProvider);
  }

  public static void injectJobManager(CleanDatabase instance, Provider<JobManager> jobManagerProvider) {
    instance.jobManager = jobManagerProvider.get();
  }
}
