/*
 * Job that scans every assignment and queues deletions for old visits and for inactive assignments
 * with nothing left to keep, reading through a Realm from the job component and closing it when
 * done. It only decides what to remove: the deletes themselves run as separate DeleteVisit and
 * DeleteAssignment jobs on the injected JobManager. Any throwable cancels the job without retry.
 */
package co.galnotor.shark.jobs;

import timber.log.Timber;

import co.galnotor.shark.Components;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.domain.query.VisitQuery;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Calendar;

import javax.inject.Inject;

public class CleanDatabase extends Job {
    @Inject
    protected transient JobManager jobManager;

    public CleanDatabase() {
        // Priority 6, held in memory only, runs without network, and in the initial group so it
        // runs serially with other jobs in that group.
        super(new Params(6)
                .setPersistent(false)
                .setRequiresNetwork(false)
                .groupBy("initial")
        );
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // A null Realm skips the scan but still logs completion below.
        Realm realm = Components.getJobComponent().realm();
        if (realm != null) {
            try {
                Calendar today = Calendar.getInstance();
                // Only the hour is replaced; minute, second and millisecond keep the current time,
                // so a run at 14:35:10 gets a cutoff of 06:35:10 today.
                today.set(Calendar.HOUR_OF_DAY, 6);
                Timber.d("Time : %s", today.toString());
                RealmResults<Assignment> assignments = realm.where(Assignment.class).findAll();
                for (int i = 0; i < assignments.size(); i++) {
                    Assignment assignment = assignments.get(i);
                    RealmQuery<Visit> visitsOfAssignment = realm.where(Visit.class).equalTo(VisitQuery.ASSIGNMENT_ID, assignments.get(i).getId());
                    // Counted before the filters below are chained onto the same query, so this is
                    // the total number of visits for the assignment, for example 3.
                    long sizeOfVisitsOfAssignment = visitsOfAssignment.count();
                    // Visits that ended before 06:00 today and are sealed and synced can be removed
                    RealmResults<Visit> visitResults = visitsOfAssignment
                            .lessThan(VisitQuery.ENDED_AT, today.getTime())
                            .equalTo(VisitQuery.SEALED, true)
                            .equalTo(VisitQuery.SYNC_STATUS, SyncStatus.SYNCED.getCode())
                            .findAll();
                    // An inactive assignment goes as well once every one of its visits can be removed
                    if (!assignment.isActive() && visitResults.size() == sizeOfVisitsOfAssignment) {
                        // Example: an inactive assignment with 3 visits, all 3 matching, queues
                        // DeleteAssignment plus 3 DeleteVisit jobs; with no visits both counts are
                        // 0, so the inactive assignment is queued for deletion at once. addJob
                        // waits until the job is queued, while the visit deletions use
                        // addJobInBackground and return immediately.
                        jobManager.addJob(new DeleteAssignment(assignments.get(i).getId()));
                    }
                    for (Visit visit : visitResults) {
                        jobManager.addJobInBackground(new DeleteVisit(visit.getId()));
                    }
                }
            } finally {
                // Closed in finally so the Realm is released even when a query or addJob throws.
                realm.close();
            }
        }
        Timber.d("Clean database job finished");
    }

    @Override
    protected void onCancel(int i, Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable e, int i, int i1) {
        Timber.i(e, "Clean database, unexpected error.");
        // Every error cancels; onCancel is empty, so a failed run leaves nothing behind except
        // this log line.
        return RetryConstraint.CANCEL;
    }
}
