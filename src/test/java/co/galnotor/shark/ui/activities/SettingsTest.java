package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertTrue;

import co.galnotor.shark.AppTest;

import org.junit.Test;

public class SettingsTest extends AppTest {

    @Test
    public void login() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.GET_ACCOUNTS);
        org.robolectric.shadows.ShadowLog.stream = System.out; timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle 60");
        String screen = screen();
        assertTrue(screen, screen.contains("Home"));
    }
}
