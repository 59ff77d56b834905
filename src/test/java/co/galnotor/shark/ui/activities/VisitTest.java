package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.AppTest;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.services.LoginService;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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

    /** Logs in as auditor1, opens the first assignment and starts a visit at the store picked first, where the device has a fix. */
    private void startVisit() throws Exception {
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle", "row recycler_view_assignments 0", "idle", "location 41.0172 28.9701",
                "click fab_add_visit", "idle", "row recycler_view_stores 0", "idle");
    }

    private String uploadedVisits() throws Exception {
        File file = stubServer.dataDir().resolve("visits.json").toFile();
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), "UTF-8").replaceAll("\\s", "") : "";
    }

    @Test
    public void aVisitStartsAtAPickedStoreAndGetsAnActivityOfAChosenCategory() throws Exception {
        startVisit();
        assertTrue(screen().contains("--- VisitActivity ---"));
        steps("back", "click fab_add_activity", "idle", "row md_contentRecyclerView 0", "idle");
        assertTrue(screen().contains("--- ActivityActivity ---"));
        steps("back", "idle", "row recycler_view_activities 0");
        String list = screen();
        assertTrue(list, list.contains("Store check    #text_view_recycler_header") && list.contains("Store check    #text_view_category"));
    }

    /** An activity screen made again after the clean-up deleted its activity closes, back to the visit. */
    @Test
    public void anActivityScreenWhoseActivityIsGoneCloses() throws Exception {
        startVisit();
        steps("back", "click fab_add_activity", "idle", "row md_contentRecyclerView 0", "idle");
        Realm.getDefaultInstance().executeTransaction(db -> db.where(Activity.class).findAll().deleteAllFromRealm());
        steps("rotate", "idle");
        assertTrue(screen().contains("--- VisitActivity ---"));
    }

    @Test
    public void sealingAnActivityUploadsItsVisit() throws Exception {
        startVisit();
        steps("back", "click fab_add_activity", "idle", "row md_contentRecyclerView 0", "idle", "back", "idle",
                "row recycler_view_activities 0", "longrow recycler_view_activities 1", "menu action_seal_activity",
                "click md_buttonDefaultPositive", "idle");
        assertTrue(uploadedVisits(), uploadedVisits().contains("\"activity_category_id\":302,") && uploadedVisits().contains("\"sealed\":true,\"image_sets\""));
    }

    /** An activity with a required question unanswered is not sealed; the message names the question. */
    @Test
    public void anActivityWithARequiredQuestionUnansweredIsNotSealed() throws Exception {
        File file = stubServer.dataDir().resolve("surveys.json").toFile();
        Files.write(file.toPath(), json.readTree(file).toString().replace("\"must\":false", "\"must\":true").getBytes("UTF-8"));
        startVisit();
        steps("back", "click fab_add_activity", "idle", "row md_contentRecyclerView 0", "idle", "back", "idle",
                "row recycler_view_activities 0", "longrow recycler_view_activities 1", "menu action_seal_activity",
                "click md_buttonDefaultPositive", "idle");
        String dialog = screen();
        assertTrue(dialog, dialog.contains("These required questions are not answered yet: Is the store open?"));
        assertFalse(uploadedVisits(), uploadedVisits().contains("\"activity_category_id\":302,"));
    }

    /** The answers to the visit's questionnaire (the visit check), which opens on the visit screen. */
    private static final String[] VISIT_CHECK = {"row list_view_choices 0", "row list_view_choices 1", "click button_next", "idle"};

    @Test
    public void aSealedVisitIsUploadedAndListedWithItsState() throws Exception {
        startVisit();
        steps(VISIT_CHECK);
        steps("back", "idle", "row recycler_view_visits 0", "longrow recycler_view_visits 1", "menu action_seal_visit",
                "click md_buttonDefaultPositive", "idle");
        assertTrue(uploadedVisits(), uploadedVisits().contains("\"store_code\":\"S002\",\"status\":0,\"sealed\":true"));
        assertTrue(uploadedVisits(), uploadedVisits().contains("\"start_latitude\":41.0172,\"start_longitude\":28.9701"));
        steps("back", "row recycler_view_visits 0");
        String list = screen();
        assertTrue(list, list.contains("S002 Market Hall Grocery"));
        steps("row recycler_view_visits 1", "idle");
        assertTrue(screen().contains("Market Hall Grocery"));
    }

    /** The visit check (a VISIT-place category) comes back on the visit screen until it is answered; the visit seals only then. */
    @Test
    public void theVisitQuestionnaireIsAskedOnTheVisitScreenUntilAnswered() throws Exception {
        startVisit();
        assertTrue(screen(), screen().contains("Is the entrance clean?"));
        // the first back cancels the questionnaire, the second leaves the visit
        steps("back", "back", "idle", "row recycler_view_visits 0", "longrow recycler_view_visits 1", "menu action_seal_visit");
        assertTrue(screen(), screen().contains("The activity Visit check is not complete."));
        steps("click md_buttonDefaultPositive", "row recycler_view_visits 1", "idle");
        steps(VISIT_CHECK);
        assertFalse(screen(), screen().contains("Is the entrance clean?"));
        steps("back", "idle", "row recycler_view_visits 0", "longrow recycler_view_visits 1", "menu action_seal_visit",
                "click md_buttonDefaultPositive", "idle");
        assertTrue(uploadedVisits(), uploadedVisits().contains("\"activity_category_id\":303,"));
        assertTrue(uploadedVisits(), uploadedVisits().contains("\"choice_id\":3017"));
    }

    /** Turning the phone makes the visit screen again: it keeps the visit it started and starts no second one. */
    @Test
    public void turningThePhoneOnTheVisitScreenStartsNoSecondVisit() throws Exception {
        startVisit();
        steps("rotate", "idle");
        assertTrue(screen().contains("--- VisitActivity ---"));
        Realm realm = Realm.getDefaultInstance();
        try {
            assertEquals(1, realm.where(Visit.class).count());
        } finally {
            realm.close();
        }
    }

    @Test
    public void aDeletedVisitLeavesTheList() throws Exception {
        startVisit();
        steps("back", "back", "idle", "row recycler_view_visits 0", "longrow recycler_view_visits 1", "menu action_delete_visit",
                "click md_buttonDefaultPositive", "idle");
        String list = screen();
        assertFalse(list, list.contains("Market Hall Grocery"));
        assertTrue(list, list.contains("No visits yet"));
    }

    /** The broadcasts the app sent, as "ACTION visitId". */
    private String broadcasts() {
        StringBuilder sent = new StringBuilder();
        for (Intent broadcast : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            sent.append(broadcast.getAction()).append(' ').append(broadcast.getStringExtra("visitId")).append('\n');
        }
        return sent.toString();
    }

    /**
     * Another app logs its auditor in (LoginService) and opens a tourist-mode visit for a store code
     * with an intent to VisitActivity, which the manifest exports.
     */
    @Test
    public void aTouristVisitStartsAtTheStoreOfTheCodeAndReportsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(AppConstants.requiredPermissions);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        app.startService(new Intent().setClassName(app, LoginService.class.getName())
                .putExtra("co.galnotor.shark.auditorId", "EXT-1002"));
        steps("idle 60");
        openTouristVisit("tourist-1", "S001");
        assertTrue(broadcasts(), broadcasts().contains("co.galnotor.shark.broadcast.STORE_ERROR tourist-1"));
        openTouristVisit("tourist-2", "S004");
        String visit = screen();
        assertTrue(visit, visit.contains("--- VisitActivity ---") && visit.contains("S004"));
        steps("back", "click fab_add_activity", "idle", "row md_contentRecyclerView 0", "idle", "back", "idle",
                "row recycler_view_activities 0", "longrow recycler_view_activities 1", "menu action_seal_activity",
                "click md_buttonDefaultPositive", "idle");
        assertTrue(uploadedVisits(), uploadedVisits().contains("\"id\":\"tourist-2\""));
        assertTrue(broadcasts(), broadcasts().contains("co.galnotor.shark.broadcast.UPLOAD_COMPLETE tourist-2"));
    }

    /** What another app does: an intent with the tourist extras to the exported VisitActivity. */
    private void openTouristVisit(String visitId, String storeCode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName visit = new ComponentName(app, VisitActivity.class);
        assertTrue(app.getPackageManager().getActivityInfo(visit, 0).exported);
        app.startActivity(new Intent().setComponent(visit).putExtra("touristMode", true).putExtra("storeCode", storeCode)
                .putExtra("visitId", visitId).putExtra("assignmentId", "0").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        steps("idle");
    }
}
