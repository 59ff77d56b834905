package co.galnotor.shark.util;

import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Realm queries shared by several screens, jobs and services.
 */
public final class RealmQueries {

    /** GPS interval used while no active assignment gives one. */
    static final long DEFAULT_GPS_INTERVAL_MILLIS = 60_000L;

    private RealmQueries() {
    }

    /**
     * The app can work with the server when its version code reaches the version's minimum; with
     * no version there is nothing to check against.
     */
    public static boolean isVersionCompatible(Version version, int appVersionCode) {
        return version == null || version.getMinVersionCode() <= appVersionCode;
    }

    /**
     * True when both versions exist and name the same resource key, i.e. the stored data is that
     * of the server.
     */
    public static boolean isSameResourceKey(Version version, Version storedVersion) {
        return version != null && storedVersion != null && version.getResourceKey() != null
                && version.getResourceKey().equals(storedVersion.getResourceKey());
    }

    /**
     * Replaces the stored version by the given one.
     */
    public static void replaceVersion(Realm realm, Version version) {
        realm.executeTransaction(r -> {
            r.where(Version.class).findAll().deleteAllFromRealm();
            r.copyToRealm(version);
        });
    }

    /**
     * The GPS interval of the last active assignment's survey (its gps frequency, in seconds).
     */
    public static long getGpsIntervalMillis(Realm realm) {
        Assignment assignment = Assignment.getLastActiveAssignment(realm);
        Survey survey = assignment == null ? null : assignment.getSurvey();
        if (survey == null || survey.getGpsFrequency() <= 0) {
            return DEFAULT_GPS_INTERVAL_MILLIS;
        }
        return survey.getGpsFrequency() * 1000L;
    }

    /**
     * Once an answer changed, the activity is partial again (until it is completed), unless it is
     * sealed.
     */
    public static void markActivityPartial(Realm realm, Activity activity) {
        final String activityId = activity.getId();
        realm.executeTransaction(r -> {
            Activity stored = r.where(Activity.class).equalTo("id", activityId).findFirst();
            if (stored != null && ActivityStatus.fromStatus(stored.getStatus()) != ActivityStatus.SEALED) {
                stored.setStatus(ActivityStatus.PARTIAL.getStatus());
            }
        });
    }

    /**
     * The first assignment of each image set, in the given order.
     */
    public static List<ReferenceImageSetAssignment> distinctByImageSetId(List<ReferenceImageSetAssignment> assignments) {
        Map<String, ReferenceImageSetAssignment> byImageSetId = new LinkedHashMap<>();
        for (ReferenceImageSetAssignment assignment : assignments) {
            if (!byImageSetId.containsKey(assignment.getImageSetId())) {
                byImageSetId.put(assignment.getImageSetId(), assignment);
            }
        }
        return new ArrayList<>(byImageSetId.values());
    }

    /**
     * Unmanaged copies of the assignment's visits, so they can be handed to another thread.
     */
    public static List<Visit> getVisitsForAssignment(Realm realm, int assignmentId) {
        return realm.copyFromRealm(realm.where(Visit.class).equalTo("assignmentId", assignmentId).findAll());
    }

    /**
     * Unmanaged copies of the stores on the assignment's route, in a list the caller may change;
     * empty when the assignment or its route is missing.
     */
    public static List<Store> getStoresForAssignment(Realm realm, int assignmentId) {
        Assignment assignment = realm.where(Assignment.class).equalTo("id", assignmentId).findFirst();
        if (assignment == null || assignment.getRoute() == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(realm.copyFromRealm(assignment.getRoute().getStores()));
    }

    /**
     * Whether the list holds a store with the same code.
     */
    public static boolean containsStore(List<Store> stores, Store store) {
        for (Store s : stores) {
            if (s.getCode() != null && s.getCode().equals(store.getCode())) {
                return true;
            }
        }
        return false;
    }
}
