package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import co.galnotor.shark.AppTest;
import co.galnotor.shark.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import java.lang.reflect.Field;
import java.util.List;
import java.util.TreeMap;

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

    /** A field of the stand-in map on the screen: it draws its markers, no text shows them. */
    private Object map(String field) throws Exception {
        android.app.Activity top = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
        Field kept = MapView.class.getDeclaredField(field);
        kept.setAccessible(true);
        return kept.get(top.getFragmentManager().findFragmentById(R.id.fragment_container).getView());
    }

    /** Each marker's title with its hue; a marker added later for the same store lies on top. */
    @SuppressWarnings("unchecked")
    private TreeMap<String, Marker> markers() throws Exception {
        TreeMap<String, Marker> byTitle = new TreeMap<>();
        for (Marker marker : (List<Marker>) map("markers")) {
            byTitle.put(marker.getTitle() + " " + marker.getIcon().getHue(), marker);
        }
        return byTitle;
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
        // the visited store's marker turns yellow (a succeeded visit), the others stay green (the first back cancels the visit check)
        steps("back", "back", "idle", "menu action_show_map", "idle");
        assertTrue(markers().keySet().toString(), markers().keySet().containsAll(List.of(
                "Corner Market 60.0", "Harbour Kiosk 120.0", "Market Hall Grocery 120.0")));
        // in the other assignment, a tap on a marker's info window starts a visit there
        steps("back", "idle", "row recycler_view_assignments 1", "idle", "menu action_show_map", "idle");
        assertEquals("[Beach Cafe 120.0, Station Shop 120.0]", markers().keySet().toString());
        ((GoogleMap.OnInfoWindowClickListener) map("infoWindowClickListener")).onInfoWindowClick(markers().firstEntry().getValue());
        steps("idle", "back", "idle");
        String visit = screen();
        assertTrue(visit, visit.contains("--- VisitActivity ---") && visit.contains("Beach Cafe"));
    }
}
