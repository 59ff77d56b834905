package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import co.galnotor.shark.AppTest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The password change, forced after login when the server flags the user; logging out from the menu's settings. */
public class SettingsTest extends AppTest {

    /** auditor1 must change the password: the login lands on the settings screen with the form. */
    private void loginForced() throws Exception {
        Path auditors = stubServer.dataDir().resolve("auditors.json");
        String json = new String(Files.readAllBytes(auditors), StandardCharsets.UTF_8);
        Files.write(auditors, json.replaceFirst("\"password_change_required\" *: *false", "\"password_change_required\": true")
                .getBytes(StandardCharsets.UTF_8));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle");
    }

    private String auditors() throws Exception {
        return new String(Files.readAllBytes(stubServer.dataDir().resolve("auditors.json")), StandardCharsets.UTF_8);
    }

    @Test
    public void theForcedChangeChangesThePasswordOnTheServerAndClosesTheScreen() throws Exception {
        loginForced();
        assertTrue(screen().contains("--- SettingsActivity ---"));
        steps("type edit_text_old_password Shark2024", "type edit_text_new_password Newpass2024",
                "type edit_text_repeat_password Newpass2024", "click button_change_password_save", "idle");
        assertTrue(logText(), logText().contains("(toast) Password changed."));
        assertTrue(auditors(), auditors().contains("\"password\" : \"Newpass2024\""));
        String screen = screen();
        assertTrue(screen, screen.contains("--- AssignmentListActivity ---"));
    }

    @Test
    public void theSettingsOfTheHomeMenuLogOut() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle", "menu Settings", "idle", "back", "click button_logout", "idle");
        String tokens = new String(Files.readAllBytes(stubServer.dataDir().resolve("tokens.json")), StandardCharsets.UTF_8);
        assertTrue(tokens, tokens.trim().equals("[ ]") && screen().contains("--- LoginActivity ---"));
    }

    @Test
    public void aTooShortNewPasswordAndAWrongOldOneAreRefused() throws Exception {
        loginForced();
        steps("type edit_text_old_password Wrong", "type edit_text_new_password Ab1");
        String screen = screen();
        assertTrue(screen, screen.contains("(error) The password does not meet the requirements."));
        steps("type edit_text_new_password cdefgh", "type edit_text_repeat_password Ab1cdefgh",
                "click button_change_password_save", "idle");
        assertTrue(logText(), logText().contains("(toast) The current password is wrong."));
        assertFalse(auditors().contains("Ab1cdefgh"));
        screen = screen();
        assertTrue(screen, screen.contains("--- SettingsActivity ---"));
    }

    /** A change's answer is handled once: the settings opened again show the form for the next change. */
    @Test
    public void theSettingsOpenedAgainAfterAChangeShowTheForm() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle", "menu Settings", "idle", "type edit_text_old_password Shark2024",
                "type edit_text_new_password Newpass2024", "type edit_text_repeat_password Newpass2024",
                "click button_change_password_save", "idle", "back", "idle", "menu Settings", "idle");
        String screen = screen();
        assertTrue(screen, screen.contains("#edit_text_old_password") && auditors().contains("\"password\" : \"Newpass2024\""));
    }
}
