/*
 * Decides whether a visit has finished syncing by reading the sync status of its media. Every
 * activity's sealed image sets and the visit's store images are checked, and for sealed activities
 * so are their photo and video answers. At the first one that is not SYNCED the visit is marked
 * ERROR and the run stops. Otherwise the visit is marked SYNCED and an upload-complete broadcast
 * is sent. It shares the "visit-<id>" group with UploadVisit, so the two never run at the same
 * time for one visit.
 */
package co.galnotor.shark.jobs;

import timber.log.Timber;

import co.galnotor.shark.util.BroadcastSender;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.Components;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import io.realm.Realm;
import io.realm.RealmQuery;

public class VisitSyncInspector extends Job {

    private final String visitId;

    public VisitSyncInspector(String visitId) {
        // Priority 3, persisted across restarts, waits for a network connection, and grouped under
        // "visit-<id>" as UploadVisit is.
        super(new Params(3).persist().requireNetwork().groupBy(String.format("visit-%s", visitId)));

        this.visitId = visitId;
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected int getRetryLimit() {
        return 3;
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // Every throwable asks for a retry, so it is getRetryLimit's cap of three that ends the
        // retries.
        return RetryConstraint.RETRY;
    }

    @Override
    public void onRun() throws Throwable {
        Timber.d("Inspecting visit %s", visitId);

        Realm realm = Components.getJobComponent().realm();
        if (realm != null) {
            try {
                Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();

                for (Activity activity : visit.getActivities()) {

                    // if one of the images/answers are not synced, then this means visit sync is not completed.

                    if (ActivityStatus.SEALED.getStatus().equals(activity.getStatus())) {

                        // Counts this sealed activity's answers whose type is photo or video and
                        // whose status is anything other than SYNCED, which includes NOT_SYNCED,
                        // SYNCING and ERROR.
                        long errorSyncedAnswerCount = RealmQuery.createQueryFromList(activity.getAnswers())
                                .in("type", new String[] { AnswerType.VIDEO.getType(), AnswerType.PHOTO.getType() })
                                .notEqualTo("syncStatus", SyncStatus.SYNCED.getCode()).count();

                        if (errorSyncedAnswerCount > 0) {
                            setVisitSyncError(realm);
                            return;
                        }
                    }

                    // This check runs for every activity, sealed or not. It counts sealed image
                    // sets in which an image has a status other than SYNCED, because Realm matches
                    // a to-many link condition against any element.
                    long errorSyncedImageCount = RealmQuery.createQueryFromList(activity.getImageSets())
                            .equalTo("sealed", true)
                            .notEqualTo("images.syncStatus", SyncStatus.SYNCED.getCode()).count();

                    if (errorSyncedImageCount > 0) {
                        setVisitSyncError(realm);
                        return;
                    }
                }

                // check also for store images
                long errorSyncedStoreImageCount = RealmQuery.createQueryFromList(visit.getStoreImages())
                        .notEqualTo("syncStatus", SyncStatus.SYNCED.getCode()).count();

                // Only reached after every activity passed; a single unsynced store image is
                // enough to fail the visit.
                if (errorSyncedStoreImageCount > 0) {
                    setVisitSyncError(realm);
                    return;
                }

                // Reached only when all three checks found zero unsynced items, including when the
                // visit has no activities and no store images.
                setVisitSynced(realm);
            } finally {
                realm.close();
            }
        }
    }

    private void setVisitSynced(Realm realm) {
        Timber.d("Visit %s passed inspection", visitId);

        if (realm != null) {
            realm.executeTransaction(transactionRealm -> {
                Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
                visit.setSyncStatus(SyncStatus.SYNCED.getCode());
            });
        }

        // The broadcast goes out only on success; the failure path updates the status and sends
        // nothing.
        BroadcastSender.broadcastUploadComplete(getApplicationContext(), visitId);
    }

    /**
     * Sets only the ERROR status. No broadcast is sent and no upload job is queued again from
     * here.
     */
    private void setVisitSyncError(Realm realm) {
        Timber.d("Visit %s failed inspection", visitId);

        if (realm != null) {
            realm.executeTransaction(transactionRealm -> {
                Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
                visit.setSyncStatus(SyncStatus.ERROR.getCode());
            });
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.i("Visit Sync Inspector oncancel");
    }
}
