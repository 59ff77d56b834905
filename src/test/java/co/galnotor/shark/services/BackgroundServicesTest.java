package co.galnotor.shark.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import co.galnotor.shark.Components;
import co.galnotor.shark.LoggedInAppTest;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.SyncStatus;

import io.realm.Realm;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** GPS logging, auto-seal by geofence, distance and time fence, clean-up, push messages. */
public class BackgroundServicesTest extends LoggedInAppTest {

    private int fixes;

    private void deviceAt(double latitude, double longitude) throws Exception {
        // the device's next fix comes after the interval the app asked for
        if (fixes++ > 0) {
            steps("idle 360");
        }
        steps("location " + latitude + " " + longitude);
    }

    private boolean sealed(String visitId) {
        try (Realm realm = Components.getJobComponent().realm()) {
            return realm.where(Visit.class).equalTo("id", visitId).findFirst().isSealed();
        }
    }

    /** The app's process ends and the launcher starts it again. */
    private void restart() throws Exception {
        steps("restart", "idle");
    }

    @Test
    public void theDevicesLocationsAreLoggedToTheServer() throws Exception {
        logIn();
        deviceAt(41.0421, 29.0093);
        steps("idle");
        assertTrue(serverFile("gps_logs.json"), serverFile("gps_logs.json").contains("41.0421"));
    }

    @Test
    public void leavingAVisitsGeofenceSealsAndUploadsIt() throws Exception {
        survey("visit_seal_strategy", "geofence");
        survey("visit_seal_interval", 200);
        survey("store_image_required", false);
        logIn("row recycler_view_assignments 0", "idle", "location 41.0172 28.9701", // at S002
                "click fab_add_visit", "idle", "row recycler_view_stores 0", "idle");
        String visitId;
        try (Realm realm = Components.getJobComponent().realm()) {
            visitId = realm.where(Visit.class).equalTo("storeCode", "S002").findFirst().getId();
        }
        steps("location 41.0175 28.9704", "idle"); // 40 m away: inside the fence
        assertFalse(sealed(visitId));
        steps("location 41.0300 28.9701", "idle"); // 1.4 km away
        assertTrue(sealed(visitId));
        assertEquals(SyncStatus.SYNCED.getCode(), syncStatus(visitId));
    }

    @Test
    public void movingAwayFromTheStoreSealsAGeofencedVisit() throws Exception {
        survey("visit_seal_strategy", "geofence");
        survey("visit_seal_interval", 500);
        logIn();
        String visitId = finishedVisit(false, 1);
        Robolectric.buildService(GeoFencingService.class).create();
        deviceAt(41.0151, 28.9800); // at the store (S001): stays open
        steps("idle");
        assertFalse(sealed(visitId));
        deviceAt(41.1151, 28.9795); // 11 km away
        steps("idle");
        assertTrue(sealed(visitId));
        assertTrue(serverFile("visits.json").contains(visitId));
    }

    @Test
    public void aTimeFencedVisitIsSealedWhenItsIntervalHasPassed() throws Exception {
        survey("visit_seal_strategy", "timefence");
        survey("visit_seal_interval", 60);
        logIn();
        String late = finishedVisit(false, 90);
        String later = finishedVisit(false, 120);
        String recent = finishedVisit(false, 30);
        restart();
        steps("idle");
        assertTrue(sealed(late) && sealed(later));
        assertFalse(sealed(recent));
        assertTrue(serverFile("visits.json").contains(late));
    }

    @Test
    public void whatTheServerNoLongerListsIsRemoved() throws Exception {
        logIn();
        String old = finishedVisit(true, 3 * 24 * 60);
        try (Realm realm = Components.getJobComponent().realm()) {
            realm.executeTransaction(db -> db.where(Visit.class).equalTo("id", old).findFirst()
                    .setSyncStatus(SyncStatus.SYNCED.getCode()));
        }
        Path dir = stubServer.dataDir();
        edit(dir.resolve("auditors.json"), "\\[\\s*101\\s*,\\s*102\\s*\\]", "[101]");
        edit(dir.resolve("version.json"), "\"resource_key\"\\s*:\\s*\"[^\"]*\"", "\"resource_key\": \"changed\"");
        restart();
        steps("idle");
        try (Realm realm = Components.getJobComponent().realm()) {
            assertNull(realm.where(Visit.class).equalTo("id", old).findFirst());
            assertNull(realm.where(Assignment.class).equalTo("id", 102).findFirst());
            assertEquals(1, realm.where(Assignment.class).count());
        }
    }

    private static void edit(Path file, String regex, String replacement) throws Exception {
        String text = new String(Files.readAllBytes(file), "UTF-8");
        String changed = text.replaceFirst(regex, replacement);
        assertFalse("no match in " + file, changed.equals(text));
        Files.write(file, changed.getBytes("UTF-8"));
    }

    @Test
    public void eachPushMessageShowsItsNotificationThatOpensItsScreen() throws Exception {
        logIn();
        // the user has gone to the home screen: the app's process is in the background
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        String[][] messages = {
                {"data_available", "SplashActivity"},
                {"message message_id=7 title=Hello content=\"Team meeting\"", "MessageListActivity"},
                {"reports_available visit_id=none image_set_id=none", "ReportListActivity"},
        };
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (String[] message : messages) {
            notifications.cancelAll();
            steps("push " + message[0], "idle 5");
            List<Notification> shown = shadowOf(notifications).getAllNotifications();
            assertEquals(message[0], 1, shown.size());
            Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
            assertTrue(message[0] + " opens " + opens, opens.getComponent().getClassName().endsWith(message[1]));
        }
    }
}
