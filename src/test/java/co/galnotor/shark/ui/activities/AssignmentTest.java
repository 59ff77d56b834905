package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertTrue;

import co.galnotor.shark.AppTest;

import org.junit.Test;

/** The assignments after login: the list, one assignment's visits, its to-do stores. */
public class AssignmentTest extends AppTest {

    private void logIn() throws Exception {
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle");
    }

    @Test
    public void theAssignmentsAreListedAndOneOpensWithItsVisits() throws Exception {
        logIn();
        String list = screen();
        assertTrue(list, list.contains("--- AssignmentListActivity ---") && list.contains("Route South"));
        steps("row recycler_view_assignments 0", "idle");
        String assignment = screen();
        assertTrue(assignment, assignment.contains("--- AssignmentActivity ---") && assignment.contains("No visits yet"));
    }

    @Test
    public void theToDoStoresAreDownloadedListedMappedAndOneStartsAVisit() throws Exception {
        logIn();
        steps("row recycler_view_assignments 0", "idle", "menu action_show_todo", "idle", "row recycler_view_stores 0");
        String todo = screen();
        assertTrue(todo, todo.contains("To be visited") && todo.contains("Corner Market"));
        steps("menu action_show_map", "idle", "menu action_show_todo", "idle", "row recycler_view_stores 0",
                "row recycler_view_stores 1", "idle");
        // the survey asks for a store image first, then the visit shows
        assertTrue(logText(), screen().contains("--- StoreImageCaptureActivity ---"));
        steps("back", "idle");
        assertTrue(screen().contains("--- VisitActivity ---"));
    }
}
