/*
 * Downloads the server's assignment list and makes the local Realm store match it, then publishes
 * the outcome as sticky events on the EventBus. onRun first marks every stored assignment
 * inactive. It then clears and upserts each downloaded assignment. Next, wrapUpInactiveAssignments
 * seals the unsynced visits of assignments that stayed inactive and queues an UploadVisit for
 * each. Only after all of that does it store newVersion and post InitialDataDownloadedEvent. An
 * HTTP failure throws HttpError, so the job queue retries up to getRetryLimit times before calling
 * onCancel, which posts InitialDataDownloadFailedEvent.
 */
package co.galnotor.shark.jobs;

import timber.log.Timber;

import co.galnotor.shark.Components;
import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.events.InitialDataDownloadFailedEvent;
import co.galnotor.shark.events.InitialDataDownloadedEvent;
import co.galnotor.shark.events.NoAssignmentFoundEvent;
import co.galnotor.shark.exceptions.HttpError;
import co.galnotor.shark.api.AssignmentApi;
import co.galnotor.shark.api.DataApi;
import co.galnotor.shark.util.CollectionUtils;
import co.galnotor.shark.util.RealmQueries;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Downloads initial data.
 */
public final class DownloadInitialData extends NetworkJob {

  private static final long serialVersionUID = 1L;

  /**
   * The injected collaborators are transient, so they are left out when the job is serialized and
   * are only available once the job has been injected.
   */
  @Inject protected transient AssignmentApi assignmentService;

  @Inject protected transient DataApi dataService;

  @Inject protected transient EventBus eventBus;

  @Inject protected transient JobManager jobManager;

  /**
   * The version is not transient, so it travels with a serialized job. It is written to disk only
   * after the assignments have been saved.
   */
  private Version newVersion;

  @Inject @AppVersion protected int appVersion;

  /**
   * Download initial data job constructor.
   *
   * @param newVersion a {@link Version} object to be persisted if initial data is saved successfully.
   */
  public DownloadInitialData(Version newVersion) {
    // The job has priority 6 and is in group "initial", which DownloadVersion also uses, so the
    // job queue runs jobs of that group one at a time.
    super(new Params(6).groupBy("initial"));
    this.newVersion = newVersion;
  }

  @Override public void onAdded() {

  }

  @Override public void onRun() throws Throwable {
    Timber.d("Fetching initial data...");

    final Response<List<Assignment>> assignmentsResponse =
        assignmentService.getAssignments().execute();

    if (!assignmentsResponse.isSuccessful()) {
      final int code = assignmentsResponse.code();
      Timber.w("Error while downloading initial items Status code : %d: \n\t", code);

      // A 404 still falls through to the throw below. The sticky NoAssignmentFoundEvent is posted
      // on every failed attempt, not just the last one.
      if (code == 404) {
        // No assignments defined
        eventBus.postSticky(new NoAssignmentFoundEvent());
      }

      throw new HttpError(code);
    }

    // The Realm from the job component is closed in the finally block, whichever branch is taken.
    final Realm realm = Components.getJobComponent().realm();

    try {
      // Deactivation runs before the body is checked. An empty response therefore leaves every
      // stored assignment inactive and the on-disk version unchanged.
      deActivateCurrentAssignments(realm);

      final List<Assignment> assignments = assignmentsResponse.body();

      if (CollectionUtils.isEmpty(assignments)) {
        eventBus.postSticky(new NoAssignmentFoundEvent());
        Timber.d("No assignments defined!");
      } else {
        Timber.d("Initial data fetched.");

        // Remove already existing assignments before saving the new ones
        Timber.d("Deleting assignments that will be updated");

        // Each stored copy is cleared with clearSelf in its own transaction before the bulk
        // upsert. Ids that are not stored yet are skipped by the count check.
        for (Assignment assignment : assignments) {
          RealmQuery<Assignment> query =
              realm.where(Assignment.class).equalTo("id", assignment.getId());

          //If data not saved don't try to clear it
          if (realm.where(Assignment.class).equalTo("id", assignment.getId()).count() > 0) {
            realm.executeTransaction(txRealm -> {
              Assignment oldAssignment = query.findFirst();
              oldAssignment.clearSelf();
            });

            Timber.d("Deleted %s", assignment.getId());
          }
        }

        Timber.d("Saving initial data.");
        // copyToRealmOrUpdate upserts the whole list in one transaction, so a downloaded id that
        // matches a stored row overwrites it.
        realm.executeTransaction(txRealm -> txRealm.copyToRealmOrUpdate(assignments));
        Timber.d("Initial data save complete.");

        // This runs after the save, so it only touches assignments that were deactivated above and
        // are still inactive after the upsert.
        wrapUpInactiveAssignments(realm);

        Timber.d("Updating on-disk Version");
        // The version is replaced last, so a failure anywhere earlier leaves the old version on
        // disk.
        RealmQueries.replaceVersion(realm, newVersion);

        eventBus.postSticky(new InitialDataDownloadedEvent());
      }
    } finally {
      if (realm != null) {
        realm.close();
      }
    }
  }

  /**
   * Builds one query for NOT_SYNCED visits whose assignmentId matches any inactive assignment. For
   * each match it seals the visit and queues an UploadVisit job.
   */
  private void wrapUpInactiveAssignments(Realm realm) {
    Timber.d("Checking for unfinished visits of inactive assignments");

    RealmResults<Assignment> inactiveAssignments =
        realm.where(Assignment.class).equalTo("active", false).findAll();

    if (inactiveAssignments.size() > 0) {
      // Unsynced visits whose assignment id matches any of the inactive assignments
      RealmQuery<Visit> query = realm.where(Visit.class)
          .equalTo("syncStatus", SyncStatus.NOT_SYNCED.getCode())
          .beginGroup().equalTo("assignmentId", inactiveAssignments.get(0).getId());

      // The loop starts at 0, so the first id is added again after the one used to open the group.
      // For inactive ids [3, 8] the condition becomes NOT_SYNCED AND (3 OR 3 OR 8), which matches
      // the same visits.
      for (int i = 0; i < inactiveAssignments.size(); i++) {
        query.or().equalTo("assignmentId", inactiveAssignments.get(i).getId());
      }

      final RealmResults<Visit> visits = query.endGroup().findAll();

      Timber.d("%d such visits found", visits.size());

      for (final Visit visit : visits) {
        // The visit is looked up again by id inside the transaction and sealed, one transaction
        // per visit. The upload job is queued after that commit.
        realm.executeTransaction(txRealm -> {
          Visit v = txRealm.where(Visit.class).equalTo("id", visit.getId()).findFirst();
          v.setSealed(true);
        });

        jobManager.addJobInBackground(new UploadVisit(visit.getId()));
      }

      Timber.d("Jobs started for these visits'");
    }
  }

  /**
   * Sets active to false on every stored assignment in a single transaction, so either all are
   * changed or none are.
   */
  private void deActivateCurrentAssignments(Realm realm) {
    Timber.d("Deactivating current assignments");

    realm.executeTransaction(txRealm -> {
      RealmResults<Assignment> assignments = txRealm.where(Assignment.class).findAll();

      for (int i = 0; i < assignments.size(); i++) {
        assignments.get(i).setActive(false);
      }
    });

    Timber.d("Assignment deactivation finished");
  }

  /**
   * Runs when retries are exhausted or the job is cancelled. It posts the sticky failure event so
   * that listeners waiting on this download get an answer.
   */
  @Override protected void onCancel(int cancelReason, Throwable throwable) {
    Timber.d("Initial Data Download cancelled");
    eventBus.postSticky(new InitialDataDownloadFailedEvent());
  }

  /**
   * The first run plus retries gives at most five attempts before onCancel is called.
   */
  @Override protected int getRetryLimit() {
    return 5;
  }
}
