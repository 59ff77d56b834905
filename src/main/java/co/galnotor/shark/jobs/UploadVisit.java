/*
 * Uploads one visit to the server, then queues uploads for its unsynced media and a final sync
 * check. onAdded marks the stored visit SYNCING when the job is queued. onRun reloads the visit
 * and rebuilds answer lists and image-set order in configureDataBeforeSubmission before sending
 * it. After a successful response, onRun enqueues store-image, image, photo-answer and
 * video-answer jobs, then a VisitSyncInspector. onCancel sets the visit to ERROR; every step looks
 * the visit up again by visitId in a fresh Realm instance.
 */
package co.galnotor.shark.jobs;

import timber.log.Timber;

import co.galnotor.shark.Components;
import co.galnotor.shark.api.DataApi;
import co.galnotor.shark.util.CollectionUtils;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UploadVisit extends PersistentNetworkJob {

    /**
     * Static, so it is shared by every UploadVisit instance: the onRun bodies in one process never
     * overlap, even for different visits.
     */
    private static final Object syncAdapterLock = new Object();

    /**
     * The injected services are transient, so Java serialization of a persisted job leaves them
     * out and they have to be injected again after the job is restored.
     */
    @Inject protected transient DataApi dataService;
    @Inject protected transient EventBus eventBus;
    @Inject protected transient JobManager jobManager;

    /**
     * Only the id is kept; each callback looks the Visit up again in its own Realm instance and
     * never holds a managed object across calls.
     */
    private final String visitId;

    private UploadVisit(Params params, String visitId) {
        super(params);
        this.visitId = visitId;
    }

    public UploadVisit(String visitId) {
        // Priority 5 and group "visit-<id>": for visitId "42" the group is "visit-42". Jobs in one
        // group run one at a time, and VisitSyncInspector uses the same group for the same visit.
        this(new Params(5).groupBy(String.format("visit-%s", visitId)), visitId);
    }

    @Override
    protected int getRetryLimit() {
        // Caps how many times this job may run before the queue gives up on it.
        return 10;
    }

    @Override
    public void onAdded() {
        Timber.d("UploadVisit added for %s", visitId);

        // The visit is marked SYNCING as soon as the job is queued, before its first run.
        Realm realm = Components.getJobComponent().realm();
        if (realm != null) {
            try {
                Visit visit = realm.where(Visit.class)
                        .equalTo("id", visitId)
                        .findFirst();

                final Visit visitToBeAnnotated = visit;

                // Realm allows writes only inside a transaction, so the status change is wrapped
                // in executeTransaction.
                realm.executeTransaction(realm1 -> visitToBeAnnotated.setSyncStatus(SyncStatus.SYNCING.getCode()));
            } finally {
                realm.close();
            }
        }
    }

    @Override
    public void onRun() throws Throwable {

        synchronized (syncAdapterLock) {

            Timber.d("UploadVisit started for %s", visitId);

            Realm realm = Components.getJobComponent().realm();
            try {
                Visit visit = realm.where(Visit.class)
                        .equalTo("id", visitId)
                        .findFirst();

                if (visit == null) {
                    Timber.w("Visit %s not found.", visitId);

                    // A missing visit fails this run with an exception instead of returning
                    // normally; whether it runs again depends on the job's retry handling.
                    throw new RealmException("File not found");
                }

                // A visit that is already SYNCED ends the job successfully, with no upload and no
                // child jobs.
                if (visit.getSyncStatus() == SyncStatus.SYNCED.getCode()) {
                    Timber.d("Cancelling UploadVisit %s because it's already sync'd", visitId);
                    return;
                }

                // Must run before the upload so that the serialized visit carries the rebuilt
                // answer lists and the reordered image sets.
                configureDataBeforeSubmission(realm, visit);

                // execute() makes the call synchronously on the job's thread, so the response is
                // checked before any child job is queued.
                retrofit2.Response<Void> response = dataService.uploadVisit(visit).execute();

                if (!response.isSuccessful()) {
                    int statusCode = response.code();
                    Timber.w("Visit rejected from server, status code: %s, \n Body: %s", statusCode, response.message());
                    // Any non-2xx response fails the run with the status code, so no media jobs or
                    // inspector are queued for a rejected visit.
                    throw new HttpError(statusCode);
                }

                Timber.d("Visit %s created or updated.", visitId);

                // Only store images that are not SYNCED get a job, so a rerun does not re-upload
                // images that finished before.
                for (StoreImage storeImage : visit.getStoreImages()) {
                    if (!SyncStatus.fromCode(storeImage.getSyncStatus())
                            .equals(SyncStatus.SYNCED)) {
                        jobManager.addJobInBackground(new UploadStoreImage(visit, storeImage.getId()));
                    }
                }

                Timber.d("Visit %s store image upload jobs added.", visitId);

                // Fetch all sealed image sets.
                List<ImageSet> imagesSets = realm.where(ImageSet.class)
                        .equalTo("visitId", visitId)
                        .equalTo("sealed", true)
                        .findAll();

                // Enqueue all image sets' images for upload.
                for (ImageSet imageSet : imagesSets) {

                    // Only images in sealed image sets are queued; unsealed sets are left out of
                    // the query.
                    for (Image image : imageSet.getImages()) {

                        if (!SyncStatus.fromCode(image.getSyncStatus())
                                .equals(SyncStatus.SYNCED)) {

                            jobManager.addJobInBackground(new UploadImage(visit, image.getId()));
                            Timber.d("Image %s upload job added.", image.getId());
                        }
                    }
                }

                Timber.d("Visit %s image upload jobs added.", visitId);

                // Answers are collected only from sealed activities, and only those whose status
                // is exactly NOT_SYNCED and whose type is photo or video.
                List<Activity> activities = RealmQuery.createQueryFromList(visit.getActivities())
                        .equalTo("status", ActivityStatus.SEALED.getStatus())
                        .findAll();

                List<Answer> notSyncedImageAnswers = new ArrayList<>();
                List<Answer> notSyncedVideoAnswers = new ArrayList<>();

                for (Activity activity : activities) {

                    notSyncedImageAnswers.addAll(
                            RealmQuery.createQueryFromList(activity.getAnswers())
                                    .equalTo("syncStatus", SyncStatus.NOT_SYNCED.getCode())
                                    .equalTo("type", AnswerType.PHOTO.getType())
                                    .findAll()
                    );

                    notSyncedVideoAnswers.addAll(
                            RealmQuery.createQueryFromList(activity.getAnswers())
                                    .equalTo("syncStatus", SyncStatus.NOT_SYNCED.getCode())
                                    .equalTo("type", AnswerType.VIDEO.getType())
                                    .findAll()
                    );
                }

                for (Answer answer : notSyncedImageAnswers) {
                    jobManager.addJobInBackground(new UploadAnswerPhoto(visitId, answer.getId()));
                }

                for (Answer answer : notSyncedVideoAnswers) {
                    jobManager.addJobInBackground(new UploadAnswerVideo(visitId, answer.getId()));
                }

                Timber.d("Visit %s answer upload jobs added.", visitId);

                // Queued last, after every media job, so the check for this visit comes after the
                // jobs added here are enqueued.
                jobManager.addJobInBackground(new VisitSyncInspector(visitId));
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        }
    }

    /**
     * Prepares the stored data for upload. In one transaction it marks the visit SYNCING and
     * relinks each sealed activity's answers. After that transaction it converts the grid indices
     * of sealed RTL image sets and reorders them. The visit passed in must belong to the realm
     * passed in.
     */
    private void configureDataBeforeSubmission(Realm realm, Visit visit) {

        realm.executeTransaction(transactionRealm -> {
            //mark visit as syncing
            visit.setSyncStatus(SyncStatus.SYNCING.getCode());

            // 1. update activities of visits
            for (Activity activity : visit.getActivities()) {
                // The status is compared by string, so an activity with a null status is treated
                // as not sealed.
                if (ActivityStatus.SEALED.getStatus().equals(activity.getStatus())) {

                    // 2. get activity from realm
                    Activity activityInDb = transactionRealm
                            .where(Activity.class)
                            .equalTo("id", activity.getId()).findFirst();

                    // The list is replaced with an empty one before it is refilled. The result is
                    // exactly the Answer rows whose activityId matches, with no stale links or
                    // duplicates.
                    activityInDb.setAnswers(new io.realm.RealmList<>());

                    // 3. query all answers for activity and set
                    List<Answer> answers = transactionRealm
                            .where(Answer.class)
                            .equalTo("activityId", activity.getId())
                            .findAll();

                    activityInDb.getAnswers().addAll(answers);
                }
            }
        });

        // fix indices and order realm results.
        List<ImageSet> imageSets = realm.where(ImageSet.class)
                .equalTo("visitId", visitId)
                .equalTo("sealed", true).findAll();

        // This runs after the transaction has committed; the realm is handed to the image-set
        // methods.
        if (!CollectionUtils.isEmpty(imageSets)) {
            for (ImageSet imageSet : imageSets) {
                // RTL image set whose indices are not fixed yet
                if (imageSet.isRtl() && !imageSet.isIndicesFixed()) {
                    // Only sets that are RTL and not yet indicesFixed are converted, so a set that
                    // has already been fixed is skipped when the job runs again.
                    imageSet.castGridIndicesToLTR(realm);
                    imageSet.orderByPosition(realm);
                }
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Timber.d("Visit Upload job cancelled");

        Realm realm = Components.getJobComponent().realm();
        if (realm != null) {
            try {
                // The visit is looked up inside the transaction on that transaction's realm, and
                // its status is set to the ERROR code.
                realm.executeTransaction(realm1 -> {
                    Visit visit = realm1.where(Visit.class)
                            .equalTo("id", visitId)
                            .findFirst();

                    visit.setSyncStatus(SyncStatus.ERROR.getCode());
                });

                Timber.d("Visit %s set to NOT SYNCED.", visitId);
            } finally {
                realm.close();
            }
        }
    }
}
