package co.galnotor.shark.authentication;

import static org.junit.Assert.assertTrue;

import co.galnotor.shark.AppTest;

import org.junit.Test;

/** Logging in with the form, the account from Android's settings, logging out. */
public class AccountTest extends AppTest {

    @Test
    public void aWrongPasswordStaysOnTheFormAndTheRightOneGoesHome() throws Exception {
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password wrong",
                "click button_login", "idle 60");
        String screen = screen();
        assertTrue(screen, screen.contains("--- LoginActivity ---"));
        steps("clear edit_text_login_password", "type edit_text_login_password Shark2024", "click button_login", "idle 60");
        assertTrue(logText(), screen().contains("--- AssignmentListActivity ---"));
    }
}
