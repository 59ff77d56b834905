package co.galnotor.shark;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

/**
 * A job test that starts from auditor1's login through the login form, after the user has granted
 * the app the permissions its manifest asks for (as in the system's app settings).
 */
public abstract class LoggedInAppTest extends AppTest {

    protected void logIn(String... then) throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        android.app.Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle");
        steps(then);
    }
}
