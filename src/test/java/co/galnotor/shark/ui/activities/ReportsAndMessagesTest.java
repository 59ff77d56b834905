package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.webkit.WebView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import co.galnotor.shark.AppTest;
import co.galnotor.shark.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The report list and a report, and the message list, each opened from its push notification. */
public class ReportsAndMessagesTest extends AppTest {

    /** auditor1 logs in; the push message arrives and the user taps its notification. */
    private void loginAndTapPush(String push) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle", push, "notification 0", "idle");
    }

    @Test
    public void theReportListOpensAReport() throws Exception {
        loginAndTapPush("push reports_available");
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
        loginAndTapPush("push message message_id=m-3 title=\"Route North changed\""
                + " content=\"Corner Market (S003) has been added to your route North.\"");
        String screen = screen();
        assertTrue(screen, screen.contains("--- MessageListActivity ---") && screen.contains("Route North changed"));
    }
}
