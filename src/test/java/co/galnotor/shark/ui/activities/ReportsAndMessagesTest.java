package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import co.galnotor.shark.AppTest;
import co.galnotor.shark.R;
import co.galnotor.shark.services.SharkFcmListenerService;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The report list and a report, and the message list, each opened from its push notification. */
public class ReportsAndMessagesTest extends AppTest {

    /** auditor1 logs in; a push message with the collapse key arrives and the user taps its notification. */
    private void loginAndTapPush(String collapseKey, String... data) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle");
        Bundle message = new Bundle();
        message.putString("collapse_key", collapseKey);
        for (int i = 0; i < data.length; i += 2) {
            message.putString(data[i], data[i + 1]);
        }
        Robolectric.setupService(SharkFcmListenerService.class).onMessageReceived(new RemoteMessage(message));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        shown.get(shown.size() - 1).contentIntent.send();
        steps("idle");
    }

    @Test
    public void theReportListOpensAReport() throws Exception {
        loginAndTapPush("reports_available");
        String screen = screen();
        assertTrue(screen, screen.contains("--- ReportListActivity ---") && screen.contains("Harbour Kiosk"));
        steps("row recycler_view_reports 1", "idle");
        screen = screen();
        assertTrue(screen, screen.contains("--- ReportActivity ---") && screen.contains("Image Set Shelf"));
        Activity report = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        assertEquals("http://localhost:8089/report-pages/2",
                shadowOf((WebView) report.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void theMessageListShowsTheMessages() throws Exception {
        loginAndTapPush("message", "message_id", "m-3", "title", "Route North changed",
                "content", "Corner Market (S003) has been added to your route North.");
        String screen = screen();
        assertTrue(screen, screen.contains("--- MessageListActivity ---") && screen.contains("Route North changed"));
    }
}
