/*
 * Provides the JobManager by passing the Context from its provider to JobModule.jobManager and
 * rejecting a null result.
 */
package co.galnotor.shark.jobs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;

import javax.inject.Provider;

public final class JobModule_JobManagerFactory implements Factory<JobManager> {
  private final Provider<Context> contextProvider;

  public JobModule_JobManagerFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobManager get() {
    // The context is fetched on every get(), but JobModule uses it only on the first call. After
    // that, the same manager comes back.
    return Preconditions.checkNotNull(JobModule.jobManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This factory returns a new factory instance on every call. All of them resolve to the same
   * static JobManager.
   */
  public static Factory<JobManager> create(Provider<Context> contextProvider) {
    return new JobModule_JobManagerFactory(contextProvider);
  }
}
