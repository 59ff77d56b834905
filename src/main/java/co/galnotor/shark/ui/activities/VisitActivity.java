package co.galnotor.shark.ui.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.annotations.DeviceImei;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.Place;
import co.galnotor.shark.domain.enums.SealStrategy;
import co.galnotor.shark.miscellaneous.VisibilityRuleEvaluator;
import co.galnotor.shark.services.GeoFencingService;
import co.galnotor.shark.ui.fragments.ActivityListFragment;
import co.galnotor.shark.ui.fragments.QuestionnaireVisitFragment;
import co.galnotor.shark.util.Navigator;
import co.galnotor.shark.util.BroadcastSender;

import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * One visit and its activities. Opened with a visitId it shows that visit; opened with a store
 * (storeCode, storeName) it first starts a new visit of the assignment at that store. Its menu
 * opens the visit's store images. The visit's questionnaire (its visible VISIT-place category)
 * opens as a dialog until it is completed.
 */
public class VisitActivity extends BaseActivity {
    @Inject
    protected JobManager jobManager;
    @Inject
    protected GoogleApiClient googleApiClient;
    @DeviceImei
    @Inject
    protected String deviceImei;

    private String visitId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit);
        Components.getActivityComponent().injectVisitActivity(this);
        visitId = getIntent().getStringExtra("visitId");
        if (visitId == null && savedInstanceState != null) {
            visitId = savedInstanceState.getString("visitId");
        }
        final String storeCode = getIntent().getStringExtra("storeCode");
        if (visitId == null) {
            visitId = startVisit(Integer.valueOf(getIntent().getStringExtra("assignmentId")), storeCode, null);
        } else if (getIntent().getBooleanExtra("touristMode", false)
                && realm.where(Visit.class).equalTo("id", visitId).count() == 0) {
            // Tourist mode (another app names the visit and the store): the visit is started under
            // that id in the last active assignment whose route has the store; with none, the
            // caller gets a store error for its visit.
            final Assignment assignment;
            try {
                assignment = Assignment.getLastActiveAssignmentOfStore(realm, storeCode);
            } catch (IndexOutOfBoundsException noAssignment) {
                BroadcastSender.broadcastStoreError(this, visitId);
                finish();
                return;
            }
            startVisit(assignment.getId(), storeCode, visitId);
        }
        String storeName = getIntent().getStringExtra("storeName");
        if (storeName == null && storeCode == null) {
            // opened from the visit list by id: the title is the visit's store
            Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
            storeName = visit.getStore() != null ? visit.getStore().getName() : visit.getStoreCode();
        }
        setTitle(storeName != null ? storeName : storeCode);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ActivityListFragment.newInstance(visitId)).commit();
            openVisitQuestionnaire();
        }
    }

    /**
     * Gives the visit its activity of each visible VISIT-place category that has none yet, and opens
     * the questionnaire of the first one that is not completed (a sealed visit gets none).
     */
    private void openVisitQuestionnaire() {
        Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
        if (visit.isSealed()) {
            return;
        }
        VisibilityRuleEvaluator ruleEvaluator = new VisibilityRuleEvaluator(realm, visit, null, null);
        for (ActivityCategory category : realm.where(Assignment.class).equalTo("id", visit.getAssignmentId())
                .findFirst().getSurvey().getActivityCategories()) {
            if (!Place.VISIT.equals(Place.fromPlace(category.getPlace())) || !ruleEvaluator.isCategoryVisible(category)) {
                continue;
            }
            Activity activity = realm.where(Activity.class).equalTo("visitId", visitId)
                    .equalTo("activityCategoryId", category.getId()).findFirst();
            if (activity == null) {
                realm.beginTransaction();
                activity = realm.copyToRealmOrUpdate(new Activity(category, visitId));
                visit.getActivities().add(activity);
                realm.commitTransaction();
            }
            ActivityStatus status = ActivityStatus.fromStatus(activity.getStatus());
            if (status != ActivityStatus.COMPLETED && status != ActivityStatus.SEALED && category.getQuestionnaire() != null) {
                QuestionnaireVisitFragment.newInstance(visitId, category.getQuestionnaire().getId(), activity.getId())
                        .show(getFragmentManager(), "questionnaireVisit");
                return;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("visitId", visitId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.action_store_images, Menu.NONE, R.string.action_store_images);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_store_images) {
            Navigator.openStoreImageGallery(this, visitId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes a new visit of the logged-in auditor for the assignment's survey at the given store and
     * returns its id (the given one, else a new one).
     */
    private String startVisit(int assignmentId, String storeCode, String id) {
        final String auditorId = accountManager.getUserData(account, "co.galnotor.shark.auditorId");
        final Assignment assignment = realm.where(Assignment.class).equalTo("id", assignmentId).findFirst();
        final Visit visit = new Visit(auditorId, assignmentId, assignment.getSurvey().getId(), deviceImei,
                assignment.getSurvey().getInternalProjectUuid());
        visit.setStoreCode(storeCode);
        if (id != null) {
            visit.setId(id);
        }
        try {
            // the visit starts where the device is; without a fix or the permission it keeps 0, 0
            Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (location != null) {
                visit.setStartLatitude(location.getLatitude());
                visit.setStartLongitude(location.getLongitude());
            }
        } catch (SecurityException securityException) {
            Timber.w(securityException, "Location permission not granted.");
        }
        realm.executeTransaction(db -> {
            visit.setStore(db.where(Store.class).equalTo("code", storeCode).findFirst());
            db.copyToRealm(visit);
        });
        // a visit of a geofence-sealed survey is sealed when the device leaves the survey's seal
        // interval (metres) around its store: GeoFencingService gets the exit, the visit id names the fence
        if (SealStrategy.GEOFENCE.toStrategy().equals(assignment.getSurvey().getVisitSealStrategy())) {
            try {
                LocationServices.GeofencingApi.addGeofences(googleApiClient, new GeofencingRequest.Builder()
                        .addGeofence(new Geofence.Builder().setRequestId(visit.getId())
                                .setCircularRegion(visit.getStore().getLatitude(), visit.getStore().getLongitude(),
                                        assignment.getSurvey().getVisitSealInterval())
                                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                                .setExpirationDuration(Geofence.NEVER_EXPIRE).build()).build(),
                        PendingIntent.getService(this, 0, new Intent(this, GeoFencingService.class), PendingIntent.FLAG_UPDATE_CURRENT));
            } catch (SecurityException securityException) {
                Timber.w(securityException, "Location permission not granted.");
            }
        }
        // a visit of a survey that requires a store image starts with shooting it
        if (assignment.getSurvey().isStoreImageRequired()) {
            Navigator.openStoreImageCaptureForResult(this, visit.getId());
        }
        return visit.getId();
    }
}
