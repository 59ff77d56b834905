package co.galnotor.shark.jobs;

import com.birbit.android.jobqueue.Params;

/**
 * A network job that is also written to disk, so it survives a restart of the app; its injected
 * fields are transient and are injected again when the job is read back.
 */
public abstract class PersistentNetworkJob extends NetworkJob {

  protected PersistentNetworkJob(Params params) {
    super(params.persist());
  }
}
