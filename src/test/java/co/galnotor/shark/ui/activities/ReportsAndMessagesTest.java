package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import co.galnotor.shark.LoggedInAppTest;
import co.galnotor.shark.R;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/** The report list and a report, an assignment's reports, and the message list, each opened from its menu. */
public class ReportsAndMessagesTest extends LoggedInAppTest {

    @Test
    public void theReportListOpensAReport() throws Exception {
        logIn("menu Reports", "idle");
        String screen = screen();
        assertTrue(screen, screen.contains("--- ReportListActivity ---") && screen.contains("Harbour Kiosk"));
        steps("row recycler_view_reports 1", "idle");
        screen = screen();
        assertTrue(screen, screen.contains("--- ReportActivity ---") && screen.contains("Image Set Shelf"));
        Activity report = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        assertEquals("http://localhost:8089/report-pages/2",
                shadowOf((WebView) report.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Assignment 102's menu lists its report (made auditor1's), not those of 101. */
    @Test
    public void anAssignmentsMenuListsItsReports() throws Exception {
        Path reports = stubServer.dataDir().resolve("reports.json");
        Files.write(reports, new String(Files.readAllBytes(reports), "UTF-8").replace("\"_auditor_id\": 2", "\"_auditor_id\": 1").getBytes("UTF-8"));
        logIn("row recycler_view_assignments 1", "idle", "menu Reports", "idle");
        String screen = screen();
        assertTrue(screen, screen.contains("Station Shop") && !screen.contains("Harbour Kiosk"));
    }

    @Test
    public void theMessageListShowsTheMessages() throws Exception {
        logIn("menu Messages", "idle");
        String screen = screen();
        assertTrue(screen, screen.contains("--- MessageListActivity ---") && screen.contains("Route North changed"));
    }
}
