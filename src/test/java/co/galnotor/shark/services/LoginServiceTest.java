package co.galnotor.shark.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.AppTest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A login and data set-up started by another app. */
public class LoginServiceTest extends AppTest {

    @Test
    public void anotherAppLogsTheAuditorInAndGetsTheDataSetUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the user allowed the app's permissions when it asked
        Shadows.shadowOf(app).grantPermissions(AppConstants.requiredPermissions);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        steps("startservice .services.LoginService co.galnotor.shark.auditorId=EXT-1002", "idle 60");
        boolean done = false;
        for (Intent broadcast : Shadows.shadowOf(app).getBroadcastIntents()) {
            done |= "co.galnotor.shark.broadcast.SETUP_COMPLETE".equals(broadcast.getAction());
        }
        assertTrue(logText(), done);
    }

    /** Started for another auditor than the one signed in, who has no assignment: one login for them, then the service stops. */
    @Test
    public void anotherAuditorWithoutAssignmentIsLoggedInOnce() throws Exception {
        Path auditors = stubServer.dataDir().resolve("auditors.json");
        Files.write(auditors, new String(Files.readAllBytes(auditors), StandardCharsets.UTF_8)
                .replace("\"assignment_ids\": [102]", "\"assignment_ids\": []").getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(AppConstants.requiredPermissions);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle");
        // the requests that the server stand-in serves, as it prints them
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(served, true, "UTF-8"));
        try {
            steps("startservice .services.LoginService co.galnotor.shark.auditorId=EXT-1002", "idle 60");
        } finally {
            System.setOut(out);
        }
        String requests = served.toString("UTF-8");
        assertEquals(requests, 1, requests.split("POST /oauth/token").length - 1);
    }
}
