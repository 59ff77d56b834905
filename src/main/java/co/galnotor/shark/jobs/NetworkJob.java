package co.galnotor.shark.jobs;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

/**
 * Base of the jobs that talk to the server: they wait for a network connection, and a failed run
 * is retried until the job's retry limit, after which onCancel reports the failure.
 */
public abstract class NetworkJob extends Job {

  protected NetworkJob(Params params) {
    super(params.requireNetwork());
  }

  @Override
  protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
    return RetryConstraint.RETRY;
  }
}
