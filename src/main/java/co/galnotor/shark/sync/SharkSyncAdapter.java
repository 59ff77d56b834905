/*
 * Runs the account sync. Each pass re-queues upload jobs for visits and, when any were queued,
 * shows a count toast on the main thread. The job manager is injected in the constructor; a Realm
 * is fetched for each sync and closed at the end. Stalled uploads are checked before visits in
 * error state.
 */
package co.galnotor.shark.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import timber.log.Timber;

import co.galnotor.shark.R;
import co.galnotor.shark.Components;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.jobs.UploadVisit;
import co.galnotor.shark.util.DialogUtils;

import com.birbit.android.jobqueue.JobManager;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class SharkSyncAdapter extends AbstractThreadedSyncAdapter {
  @Inject protected JobManager jobManager;

  public SharkSyncAdapter(Context context) {
    // The boolean is autoInitialize; the next line fills jobManager, which both helpers use.
    super(context, true);
    Components.getAppComponent().injectSync(this);
  }

  @Override
  public void onPerformSync(Account account, Bundle extras,
                            String authority, ContentProviderClient provider,
                            SyncResult syncResult) {
    Timber.d("Performing Sync");
    Realm realm = Components.getAppComponent().getRealm();
    if (realm != null) {
      try {
        // Java evaluates left to right, so restartStalledUploads takes its job count before this
        // pass adds error-visit jobs. For example, 2 stalled and 3 error visits give 5.
        int queuedJobs =
            restartStalledUploads(realm) + requeueErrorVisits(realm);
        if (queuedJobs != 0) {
          // onPerformSync runs off the main thread, so the toast is posted to the main looper;
          // queuedJobs serves as both the plural quantity and the format argument.
          Handler handler = new Handler(Looper.getMainLooper());
          handler.post(
              () ->
                  DialogUtils.showInfoToast(
                      getContext(),
                      getContext()
                          .getResources()
                          .getQuantityString(
                              R.plurals.toast_message_added_sync_jobs,
                              queuedJobs,
                              queuedJobs)));
        }
      } finally {
        // The Realm is released even when a job call throws; the posted toast does not use it.
        realm.close();
      }
    }
  }

  /**
   * If count() throws, this restarts the manager and returns 0 without checking visits. If any job
   * is queued, it starts the manager and returns 0. Only an empty queue re-adds sealed visits
   * still marked SYNCING.
   */
  private int restartStalledUploads(Realm realm) {
    int jobCount;
    try {
      jobCount = jobManager.count();
      Timber.d("Job Count : %d", jobCount);
    } catch (RuntimeException exception) {
      jobManager.start(); // For safety measure try to restart the job manager
      Timber.i(exception, "Job Manager count() crashed");
      return 0;
    }
    int queuedJobs;

    // If no jobs are queued, re-add all visits that were being uploaded.
    if (jobCount > 0) {
      jobManager.start(); // for safety measure, start the job manager
      queuedJobs = 0;
    } else {
      RealmResults<Visit> syncingVisits =
          realm
              .where(Visit.class)
              .equalTo("sealed", true)
              .equalTo("syncStatus", SyncStatus.SYNCING.getCode())
              .findAll();
      for (Visit visit : syncingVisits) {
        Timber.w(
            "No jobs in queue, yet %s was in syncing status. Re-initializing it's upload",
            visit.getId());
        jobManager.addJob(new UploadVisit(visit.getId()));
      }
      queuedJobs = syncingVisits.size();
    }
    return queuedJobs;
  }

  /**
   * Queues one UploadVisit per ERROR visit, sealed or not, on every sync, and returns how many it
   * queued.
   */
  private int requeueErrorVisits(Realm realm) {
    RealmResults<Visit> syncingVisits =
        realm.where(Visit.class)
            .equalTo("syncStatus", SyncStatus.ERROR.getCode())
            .findAll();
    for (Visit visit : syncingVisits) {
      jobManager.addJob(new UploadVisit(visit.getId()));
    }
    return syncingVisits.size();
  }
}
