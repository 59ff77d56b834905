/*
 * Sets a SharkSyncAdapter's job manager field from the provider it was built with, read once per
 * injectMembers call; a null adapter throws NullPointerException first.
 */
package co.galnotor.shark.sync;

import dagger.MembersInjector;

import com.birbit.android.jobqueue.JobManager;

import javax.inject.Provider;

public final class SharkSyncAdapterMembersInjector implements MembersInjector<SharkSyncAdapter> {
  private final Provider<JobManager> jobManagerProvider;

  /**
   * The assert checks the provider only when assertions are enabled.
   */
  public SharkSyncAdapterMembersInjector(Provider<JobManager> jobManagerProvider) {
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<SharkSyncAdapter> create(Provider<JobManager> jobManagerProvider) {
    return new SharkSyncAdapterMembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(SharkSyncAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
  }
}
