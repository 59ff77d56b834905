package co.galnotor.shark.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.content.Intent;

import co.galnotor.shark.AppTest;

import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Logging in with the form, the account from Android's settings, logging out, push registration. */
public class AccountTest extends AppTest {

    @Test
    public void aWrongPasswordStaysOnTheFormAndTheRightOneGoesHome() throws Exception {
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password wrong",
                "click button_login", "idle 60");
        assertTrue(logText(), logText().contains("(toast) Login failed") && screen().contains("--- LoginActivity ---"));
        steps("clear edit_text_login_password", "type edit_text_login_password Shark2024", "click button_login", "idle 60");
        assertTrue(logText(), screen().contains("--- AssignmentListActivity ---"));
    }

    @Test
    public void anAuditorWithoutAssignmentsIsLoggedOutAndTheServerForgetsTheDevice() throws Exception {
        launch("idle", "type edit_text_login_username auditor3", "type edit_text_login_password Shark2024",
                "click button_login", "idle 60");
        assertTrue(logText(), logText().contains("(toast) There is no assignment") && screen().contains("--- LoginActivity ---"));
        assertEquals("[ ]", read("notification_registrations.json"));
        assertEquals("[ ]", read("tokens.json"));
        assertEquals(0, AccountManager.get(RuntimeEnvironment.getApplication()).getAccounts().length);
    }

    @Test
    public void theDeviceRegistersForPushAtLoginAndAgainWhenItsTokenChanges() throws Exception {
        launch(co.galnotor.shark.ui.activities.StartupTest.LOG_IN);
        String token = com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken();
        assertTrue(read("notification_registrations.json"), read("notification_registrations.json").contains(token));
        String registered = read("notification_registrations.json");
        RuntimeEnvironment.getApplication().startService(new Intent("com.google.firebase.INSTANCE_ID_EVENT")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        steps("idle 30");
        String again = read("notification_registrations.json");
        assertTrue(again, again.contains(token) && !again.equals(registered));
    }

    @Test
    public void accountSettingsAddTheAccountThroughTheLoginFormAndOnlyOnce() throws Exception {
        // the app's own start has come to its login form before the settings open theirs
        launch("idle", "addaccount");
        steps(co.galnotor.shark.ui.activities.StartupTest.LOG_IN);
        assertTrue(logText(), screen().contains("--- AssignmentActivity ---") && logText().contains("(account added: EXT-1002)"));
        steps("addaccount", "idle");
        assertTrue(logText(), logText().contains("(adding the account failed") && logText().contains("(toast) Only one account"));
    }

    private String read(String file) throws Exception {
        return new String(Files.readAllBytes(stubServer.dataDir().resolve(file)), "UTF-8").trim();
    }
}
