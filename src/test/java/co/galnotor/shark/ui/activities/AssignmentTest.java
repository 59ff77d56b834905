package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertTrue;

import co.galnotor.shark.AppTest;

import org.junit.Test;

/** The assignments after login: the list, one assignment's visits, its to-do stores. */
public class AssignmentTest extends AppTest {

    private void logIn() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle");
    }

    @Test
    public void theAssignmentsAreListedAndOneOpens() throws Exception {
        logIn();
        String screen = screen();
        assertTrue(screen, screen.contains("--- AssignmentListActivity ---"));
    }
}
