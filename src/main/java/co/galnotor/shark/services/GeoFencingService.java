/*
 * Seals visits once the device has left their store, by two routes. Geofence exit intents arrive
 * in onHandleIntent on the IntentService worker thread: each triggering geofence's request id is
 * looked up as a visit id. An unsealed visit has all its activities, its image sets and itself
 * marked sealed in one Realm transaction, an upload job is queued, and the geofences are then
 * removed. Separately, while the service is alive it listens on the event bus for location updates
 * and seals unsealed visits of geofence-strategy surveys whose store lies farther away than the
 * survey's seal interval. Each path opens its own Realm and closes it in a finally block.
 */
package co.galnotor.shark.services;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import co.galnotor.shark.Components;
import co.galnotor.shark.events.LocationHolder;
import co.galnotor.shark.util.GeoDistance;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.SealStrategy;
import co.galnotor.shark.jobs.UploadVisit;

import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationServices;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeoFencingService extends IntentService {

    @Inject
    protected JobManager jobManager;

    @Inject
    protected GoogleApiClient googleApiClient;

    @Inject
    protected EventBus eventBus;

    /**
     * Injection runs in the constructor so that eventBus and the other fields are set before
     * onCreate registers with the bus.
     */
    public GeoFencingService() {
        super("GeoFencingService");
        Components.getServiceComponent().injectGeoFencingService(this);
    }

    /**
     * Registering here ties location delivery to the service's lifetime; because the subscription
     * is sticky, the latest LocationHolder posted as sticky is delivered as soon as registration
     * happens.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        eventBus.register(this);
    }

    /**
     * Unregistering stops location callbacks once the service is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent carries no geofencing event, so there is nothing to handle.
        if (intent == null) {
            return;
        }

        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // On an error the event has no usable transition, so only a readable form of the status
        // code is logged.
        if (geofencingEvent.hasError()) {
            String errorMessage = describeErrorCode(geofencingEvent.getErrorCode());
            timber.log.Timber.w(errorMessage);
            return;
        }

        // When the component gives no Realm, the event is dropped and no visit is sealed.
        Realm realm = Components.getServiceComponent().getRealm();
        if (realm == null) {
            return;
        }

        try {

            int transition = geofencingEvent.getGeofenceTransition();

            // Only exit transitions seal visits; enter and any other transition are logged as a
            // warning and otherwise ignored.
            if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                List<Geofence> geofences = geofencingEvent.getTriggeringGeofences();
                String geofenceTransitionDetails = describeGeofenceEvent(transition, geofences);
                timber.log.Timber.i(geofenceTransitionDetails);

                List<String> ids = new ArrayList<>(geofences.size());
                for (Geofence g : geofences) {
                    final String id = g.getRequestId();
                    // The geofence request id is used as the visit id, so geofences must be
                    // registered under their visit's id for sealing to happen.
                    final Visit visit = realm.where(Visit.class).equalTo("id", id).findFirst();
                    if (visit != null && !visit.isSealed()) {
                        // Sealing runs in one transaction so that a visit's activity statuses,
                        // image set flags and sealed flag change together or not at all.
                        realm.executeTransaction(transactionRealm -> {
                            for (Activity activity : visit.getActivities()) {
                                activity.setStatus(ActivityStatus.SEALED.getStatus());
                                for (ImageSet imageSet : activity.getImageSets()) {
                                    imageSet.setSealed(true);
                                }
                            }
                            visit.setSealed(true);
                        });
                        // The upload job is queued only after the sealing transaction has
                        // finished.
                        jobManager.addJobInBackground(new UploadVisit(visit.getId()));
                        timber.log.Timber.i("Geofenced visit %s sealed.", visit.getId());
                    }
                    // Every triggering id is collected, including ids with no visit or with an
                    // already sealed visit, so all of them are removed below and do not fire
                    // again.
                    ids.add(g.getRequestId());
                }
                LocationServices.GeofencingApi.removeGeofences(googleApiClient, ids);
            } else {
                timber.log.Timber.w("Invalid Geofence Transition Type %s", transition);
            }
        } finally {
            // The close sits in finally so the Realm is released even when sealing or geofence
            // removal throws.
            realm.close();
        }

    }

    /**
     * Turns a geofencing status code into log text; codes other than these three are reported with
     * their number, formatted in the default locale.
     */
    private String describeErrorCode(int errorCode) {
        switch (errorCode) {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return "Not available";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return "Too Many Geofences";
            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return "Too Many Pending Intents";
            default:
                return String.format(Locale.getDefault(), "Unknown Error Code %d", errorCode);
        }
    }

    private String describeTransition(int transition) {
        switch (transition) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return "Transition Enter";
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return "Transition Exit";
            default:
                return "Unknown Transition";
        }
    }

    /**
     * Builds a log line such as "Transition Exit: 17, 42" from the transition name and the
     * triggering geofences' request ids.
     */
    private String describeGeofenceEvent(int transition, List<Geofence> geofences) {
        final String transitionDetails = describeTransition(transition);
        List<String> ids = new ArrayList<>();
        for (Geofence geofence : geofences) {
            ids.add(geofence.getRequestId());
        }

        return transitionDetails + ": " + TextUtils.join(", ", ids);
    }

    /**
     * EventBus runs this off the main thread for each LocationHolder delivered while the service
     * is registered; it is the distance-based sealing path for geofence-strategy surveys.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    public void locationRecorded(LocationHolder locationHolder) {

        Realm realm = Components.getServiceComponent().getRealm();
        if (realm == null) {
            return;
        }

        try {
            // Only assignments whose survey uses the geofence seal strategy take part; when there
            // are none, no further query runs.
            List<Assignment> assignments = realm.where(Assignment.class).equalTo("survey.visitSealStrategy", SealStrategy.GEOFENCE.toStrategy()).findAll();
            if (!assignments.isEmpty()) {
                // The map is keyed by assignment id, so each visit's assignment and survey can be
                // found later without another query.
                SparseArray<Assignment> assignmentSparseArray = new SparseArray<>(assignments.size());
                // Unsealed visits whose assignment is any of the geofence-sealed assignments
                RealmQuery<Visit> visitResults = realm.where(Visit.class).equalTo("sealed", false);
                // The grouping makes the query read as sealed is false AND (assignmentId a1 OR a2
                // ...); for assignments 4 and 9 it matches unsealed visits of either one. The
                // first id is added outside the loop because or() needs a preceding condition.
                visitResults.beginGroup();
                visitResults.equalTo("assignmentId", assignments.get(0).getId());
                assignmentSparseArray.put(assignments.get(0).getId(), assignments.get(0));
                for (int i = 1, assignmentsSize = assignments.size(); i < assignmentsSize; i++) {
                    Assignment assignment = assignments.get(i);
                    int assignmentId = assignment.getId();
                    visitResults.or().equalTo("assignmentId", assignmentId);
                    assignmentSparseArray.put(assignmentId, assignment);
                }
                visitResults.endGroup();

                List<Visit> visits = visitResults.findAll();
                if (!visits.isEmpty()) {
                    // Store codes are mapped to visits while an OR query over the codes is built;
                    // if two unsealed visits share a store code, the later one replaces the
                    // earlier, so only that visit is checked in this pass.
                    HashMap<String, Visit> storeCodeToVisit = new HashMap<>();
                    RealmQuery<Store> storeResults = realm.where(Store.class).equalTo("code", visits.get(0).getStoreCode());
                    storeCodeToVisit.put(visits.get(0).getStoreCode(), visits.get(0));
                    for (int i = 1, visitsSize = visits.size(); i < visitsSize; i++) {
                        Visit visit = visits.get(i);
                        String storeCode = visit.getStoreCode();
                        storeCodeToVisit.put(storeCode, visit);
                        storeResults.or().equalTo("code", storeCode);
                    }

                    List<Store> stores = storeResults.findAll();
                    for (Store store : stores) {
                        String code = store.getCode();
                        Visit visit = storeCodeToVisit.get(code);
                        if (visit != null) {
                            Assignment assignment = assignmentSparseArray.get(visit.getAssignmentId());
                            if (assignment != null) {
                                Survey survey = assignment.getSurvey();
                                if (survey != null) {
                                    double distance = GeoDistance.haversineDistance(locationHolder.getLocation().getLatitude(),
                                            locationHolder.getLocation().getLongitude(), store.getLatitude(), store.getLongitude());
                                    // The haversine distance from the current location to the
                                    // store is compared directly with the survey's seal interval,
                                    // so both must use the same unit; a visit exactly at the
                                    // interval is not sealed.
                                    if (distance > survey.getVisitSealInterval() && !visit.isSealed()) {
                                        // As in the geofence path, the visit is sealed in one transaction.
                                        realm.beginTransaction();
                                        for (Activity activity : visit.getActivities()) {
                                            activity.setStatus(ActivityStatus.SEALED.getStatus());
                                            for (ImageSet imageSet : activity.getImageSets()) {
                                                imageSet.setSealed(true);
                                            }
                                        }
                                        visit.setSealed(true);
                                        realm.commitTransaction();
                                        // As on the geofence path, the upload job is queued only
                                        // after the commit.
                                        jobManager.addJobInBackground(new UploadVisit(visit.getId()));
                                        timber.log.Timber.i("Geofenced visit %s sealed, manually.", visit.getId());
                                    }
                                }
                            }
                        }
                    }
                }

            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

}
