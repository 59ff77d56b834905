/*
 * Supplies the JobManager and Executor. The JobManager is a single static SharkJobManager created
 * on first request, while the Executor is a new cached thread pool on every call.
 */
package co.galnotor.shark.jobs;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

public final class JobModule {

  /**
   * Set on first use and then returned on every later call, whatever Context those calls pass.
   */
  private static SharkJobManager JOB_MANAGER;

  @Singleton static JobManager jobManager(Context context) {
    if (JOB_MANAGER == null) {
      JOB_MANAGER = new SharkJobManager(context);
    }

    return JOB_MANAGER;
  }

  static Executor executor() {
    // Each call creates a separate pool.
    return Executors.newCachedThreadPool();
  }
}
