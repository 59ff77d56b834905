/*
 * Queue job that opens a Realm from the job component and, inside a transaction, removes a visit
 * only if its sync status is SYNCED. Otherwise it logs a warning. It has no injected fields and
 * closes the Realm in finally.
 */
package co.galnotor.shark.jobs;

import timber.log.Timber;

import co.galnotor.shark.Components;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.SyncStatus;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import io.realm.Realm;

public class DeleteVisit extends Job {
  private String visitId;

  public DeleteVisit(String visitId) {
    // Grouping by visit id, for example "visit-abc", makes jobs for the same visit run one at a
    // time rather than in parallel.
    super(new Params(1)
              .setPersistent(false)
              .requireNetwork()
              .groupBy(String.format("visit-%s", visitId)));

    this.visitId = visitId;
  }

  @Override
  protected int getRetryLimit() {
    return 3;
  }

  @Override
  protected RetryConstraint shouldReRunOnThrowable(
      Throwable throwable, int runCount, int maxRunCount) {
    return RetryConstraint.RETRY;
  }

  @Override
  public void onAdded() {
  }

  @Override
  public void onRun() throws Throwable {
    Realm realm = Components.getJobComponent().realm();
    if (realm != null) {
      try {
        realm.executeTransaction(
            realmObject -> {
              Visit visit = realmObject.where(Visit.class).equalTo("id", visitId).findFirst();
              // A missing visit and an unsynced visit both fall to the warning branch, so neither
              // is deleted.
              if (visit != null && SyncStatus.fromCode(visit.getSyncStatus()).equals(SyncStatus.SYNCED)) {
                visit.clearSelf();
                Timber.d("Visit %s deleted", visitId);
              } else Timber.w("Tried to delete a not synced visit, %s", visitId);
            });
      } finally {
        realm.close();
      }
    }
  }

  @Override
  protected void onCancel(int cancelReason, Throwable throwable) {
    Timber.d("Delete Visit job cancelled.");
  }
}
