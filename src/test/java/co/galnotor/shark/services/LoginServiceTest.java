package co.galnotor.shark.services;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.AppTest;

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
}
