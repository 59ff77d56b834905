package co.galnotor.shark.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.content.Intent;
import android.os.Bundle;

import co.galnotor.shark.AppTest;

import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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
        Bundle[] result = new Bundle[1];
        addAccountFromSettings(result);
        // the app's own start has come to its login form before the settings open theirs
        launch("idle");
        RuntimeEnvironment.getApplication().startActivity(((Intent) result[0].getParcelable(AccountManager.KEY_INTENT))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        steps(co.galnotor.shark.ui.activities.StartupTest.LOG_IN);
        assertTrue(logText(), screen().contains("--- AssignmentActivity ---"));
        assertEquals("EXT-1002", result[0].getString(AccountManager.KEY_ACCOUNT_NAME));
        addAccountFromSettings(result);
        steps("idle");
        assertTrue(logText(), result[0].containsKey(AccountManager.KEY_ERROR_CODE) && logText().contains("(toast) Only one account"));
    }

    /** What Android's account settings do for "Add account": bind the authenticator and ask it. */
    private void addAccountFromSettings(Bundle[] result) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCOUNT_MANAGER");
        AuthenticatorService service = Robolectric.buildService(AuthenticatorService.class).create().get();
        IAccountAuthenticator authenticator = IAccountAuthenticator.Stub.asInterface(
                service.onBind(new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)));
        authenticator.addAccount(new IAccountAuthenticatorResponse.Stub() {
            @Override public void onResult(Bundle value) { result[0] = value; }
            @Override public void onRequestContinued() { }
            @Override public void onError(int code, String message) { result[0] = new Bundle(); result[0].putInt(AccountManager.KEY_ERROR_CODE, code); }
        }, "co.galnotor.shark", null, null, new Bundle());
    }

    private String read(String file) throws Exception {
        return new String(Files.readAllBytes(stubServer.dataDir().resolve(file)), "UTF-8").trim();
    }
}
