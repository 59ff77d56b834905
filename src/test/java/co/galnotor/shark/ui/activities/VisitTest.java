package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertTrue;

import co.galnotor.shark.AppTest;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

/** Visits of an assignment: start one at a store, its activities, seal, delete. */
public class VisitTest extends AppTest {

    private final ObjectMapper json = new ObjectMapper();

    /**
     * The survey of the stand-in's data made simpler: the store check is an activity of the visit's
     * list with no required question, and a visit needs no store image nor a minimum of activities.
     */
    @Before
    public void simpleSurvey() throws Exception {
        File file = stubServer.dataDir().resolve("surveys.json").toFile();
        ArrayNode surveys = (ArrayNode) json.readTree(file);
        ObjectNode survey = (ObjectNode) surveys.get(0);
        survey.put("store_image_required", false);
        for (Object o : survey.withArray("activity_categories")) {
            ObjectNode category = (ObjectNode) o;
            category.put("min_activity_count", 0);
            if (category.path("id").asInt() == 302) {
                category.put("place", "list");
                ((ObjectNode) category.path("questionnaire").path("questions").get(0)).put("must", false);
            }
        }
        json.writeValue(file, surveys);
    }

    /** Logs in as auditor1 and opens the first assignment from the list. */
    private void openAssignment() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle", "row recycler_view_assignments 0", "idle");
    }

    @Test
    public void aVisitStartsAtAStoreFromThePicker() throws Exception {
        openAssignment();
        steps("click fab_add_visit", "idle");
        screen();
        steps("row recycler_view_stores 0", "idle");
        screen();
        steps("click fab_add_activity", "idle");
        screen();
        steps("row md_contentRecyclerView 0", "idle");
        screen();
        steps("back", "idle");
        screen();
        steps("longrow recycler_view_activities 0", "idle");
        screen();
        steps("menu action_seal_activity", "idle");
        screen();
        steps("back", "idle");
        screen();
        steps("longrow recycler_view_visits 0", "idle");
        screen();
        steps("menu action_seal_visit", "idle");
        screen();
    }
}
