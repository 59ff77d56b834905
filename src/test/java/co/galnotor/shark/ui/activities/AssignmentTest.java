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
        String list = screen();
        assertTrue(list, list.contains("--- AssignmentListActivity ---") && list.contains("Route South"));
        steps("row recycler_view_assignments 0", "idle");
        String assignment = screen();
        assertTrue(assignment, assignment.contains("--- AssignmentActivity ---"));
        steps("menu action_show_todo", "idle");
        screen();
        steps("menu action_show_map", "idle");
        screen();
    }
}
