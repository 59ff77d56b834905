package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import co.galnotor.shark.AppTest;
import co.galnotor.shark.DateFormats;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.support.Pictures;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.realm.Realm;

import java.io.File;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Image sets of an activity: create and shoot, review, reference sets; store images; help. */
public class ImageSetTest extends AppTest {

    @Before
    public void offerShelfPhotosWithoutTheStoreCheck() throws Exception {
        // the shelf photos are offered without answering the store check first
        ObjectMapper json = new ObjectMapper();
        File file = stubServer.dataDir().resolve("surveys.json").toFile();
        ArrayNode surveys = (ArrayNode) json.readTree(file);
        ((ObjectNode) surveys.get(0)).withArray("rules").removeAll();
        json.writeValue(file, surveys);
    }

    /** Logs in and starts a visit at the first store, which opens the store image capture. */
    private void startVisit() throws Exception {
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle", "row recycler_view_assignments 0", "idle",
                "click fab_add_visit", "idle", "row recycler_view_stores 0", "idle");
    }

    /** Starts a visit (its store image shot first) and opens "Shelf photos". */
    private void openShelfPhotos() throws Exception {
        startVisit();
        pointCameraAt(Pictures.sharp());
        steps("click camera_preview_container", "idle");
        assertTrue(screen().contains("1    #text_view_image_count"));
        // back from the capture, back to cancel the visit check
        steps("back", "idle", "back", "idle", "click fab_add_activity", "idle", "row md_contentRecyclerView 1", "idle");
    }

    private void pointCameraAt(byte[] picture) throws Exception {
        steps("camera " + Pictures.write(RuntimeEnvironment.getApplication().getCacheDir(), "lens.jpg", picture));
    }

    /** Opens "Shelf photos" and picks the first type and product group of a new set: the reference sets are offered. */
    private void chooseTypeAndProductGroup() throws Exception {
        openShelfPhotos();
        steps("click fab_add_image_set", "idle", "row md_contentRecyclerView 0", "idle");
        assertTrue(screen().contains("Frozen food    #md_title"));
        steps("row md_contentRecyclerView 0", "idle");
    }

    /** A new set (the first type and product group, no reference set) in the guided capture, held level. */
    private void startImageSet() throws Exception {
        chooseTypeAndProductGroup();
        steps("click button_continue_without_reference_image_set", "idle", "click md_buttonDefaultPositive", "idle");
        // the guided capture shows the category's alert first
        steps("click md_buttonDefaultPositive", "idle");
        steps("level");
    }

    /** A new set with one sharp picture shot. */
    private void shootOneImage() throws Exception {
        startImageSet();
        pointCameraAt(Pictures.sharp());
        steps("click camera_touch_intercept", "idle");
    }

    /** A new set (type, product group), shot level: a sharp picture is kept, a blurred one goes to review. */
    @Test
    public void aNewImageSetIsShotWithTheVisionChecks() throws Exception {
        shootOneImage();
        assertTrue(screen().contains("1    #text_view_image_count"));
        pointCameraAt(Pictures.blurred());
        // the arrow down shows once the sharp picture is saved
        steps("click image_view_arrow_bottom", "idle", "click camera_touch_intercept", "idle");
        String review = screen();
        assertTrue(review, review.contains("Blurred: sharpness 1.6.    #text_view_review_findings"));
        steps("click button_review_discard", "idle");
        String after = screen();
        assertTrue(after, after.contains("1    #text_view_image_count") && !after.contains("#text_view_review_findings"));
    }

    /** "View grid" shows the set's image; it is retaken in a single capture; the gallery shows it. */
    @Test
    public void anImageSetIsReviewedAndEdited() throws Exception {
        shootOneImage();
        steps("click fab_menu", "idle", "click fab_menu_view_grid", "idle", "longrow recycler_view_image_grid 0", "idle");
        assertTrue(screen().contains("Shoot this photo again?    #md_content"));
        // the single capture shows the category's alert first
        steps("click md_buttonDefaultPositive", "idle", "click md_buttonDefaultPositive", "idle");
        steps("level");
        int before = logText().length();
        steps("click camera_touch_intercept", "idle");
        assertTrue(logText().substring(before).contains("(on screen: ImageSetActivity)"));
        steps("row recycler_view_image_grid 0", "idle");
        assertTrue(logText().substring(before).contains("(on screen: ImageSetGalleryActivity)"));
    }

    /** The grid's rows are the set's columns: the add cell under the last one continues the set in a new column. */
    @Test
    public void theGridContinuesTheSetInANewColumn() throws Exception {
        shootOneImage();
        steps("click fab_menu", "idle", "click fab_menu_view_grid", "idle", "row recycler_view_image_grid 4", "idle",
                "click md_buttonDefaultPositive", "idle", "click camera_touch_intercept", "idle");
        assertEquals(1, Realm.getDefaultInstance().where(Image.class).max("horizontalIndex").intValue());
    }

    /** The capture menu's help lists how to shoot an image set; that item shows its GIF. */
    @Test
    public void theHelpShowsHowToShootAnImageSet() throws Exception {
        shootOneImage();
        steps("click fab_menu", "idle", "click fab_menu_help", "idle");
        assertTrue(screen().contains("How to take an image set    #android:title"));
        steps("row md_contentRecyclerView 0", "idle");
        assertTrue(screen().contains("How to take an image set    #md_title"));
        steps("click drawee_help");
    }

    /** The activity on top, as the app's lifecycle reports it. */
    private Activity resumed;

    /** The store image shot at the visit's start shows in the store image gallery of the visit's menu. */
    @Test
    public void aStoreImageIsShotAndShownInTheGallery() throws Exception {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) { resumed = activity; }
            public void onActivityCreated(Activity activity, Bundle state) { }
            public void onActivityStarted(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        });
        startVisit();
        pointCameraAt(Pictures.sharp());
        steps("click camera_preview_container", "idle");
        assertTrue(screen().contains("1    #text_view_image_count"));
        steps("back", "idle", "back", "idle", "menu Store images", "idle");
        assertTrue(logText().contains("(on screen: StoreImageGalleryActivity)"));
        assertEquals(1, ((ViewPager) resumed.findViewById(R.id.view_pager_gallery)).getAdapter().getCount());
    }

    /** A store image whose file cannot be written (its name is taken by a folder in use) is reported and not recorded. */
    @Test
    public void aStoreImageThatCannotBeWrittenIsNotRecorded() throws Exception {
        startVisit();
        pointCameraAt(Pictures.sharp());
        long now = System.currentTimeMillis();
        for (int second = 0; second < 30; second++) {
            String name = "IMG_" + DateFormats.fileTimestampFormat.format(new Date(now + second * 1000L)) + ".jpg";
            new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), name), "in-use").mkdirs();
        }
        steps("click camera_preview_container", "idle");
        assertTrue(logText().contains("The image could not be saved."));
        assertEquals(0, Realm.getDefaultInstance().where(StoreImage.class).count());
    }

    /** A reference set is chosen mirrored for a new set; the shot set is marked as a reference itself. */
    @Test
    public void referenceImageSetsAreChosenAndMarked() throws Exception {
        // the first reference set is one of the visited store's
        ObjectMapper json = new ObjectMapper();
        File file = stubServer.dataDir().resolve("assignments.json").toFile();
        ArrayNode assignments = (ArrayNode) json.readTree(file);
        ((ObjectNode) assignments.get(0).get("reference_image_sets").get(0)).put("store_code", "S003");
        json.writeValue(file, assignments);
        chooseTypeAndProductGroup();
        steps("row grid_view_reference_image_set 0", "idle");
        String single = screen();
        assertTrue(single.contains("How a full ice cream shelf of a kiosk looks    #text_view_reference_assign_description")
                && !single.contains("#button_share"));
        steps("click fab_reverse_image", "idle", "click button_select", "idle", "click md_buttonDefaultPositive", "idle");
        ImageSet set = Realm.getDefaultInstance().where(ImageSet.class).findFirst();
        assertTrue("ref-set-601".equals(set.getReferenceImageSetId()) && set.isReferenceImageSetReversed());
        steps("level");
        pointCameraAt(Pictures.sharp());
        steps("click camera_touch_intercept", "idle", "click fab_menu", "idle", "click fab_menu_mark", "idle",
                "type edit_text_reference_title Front shelf", "click button_save", "idle");
        assertTrue(Realm.getDefaultInstance().where(ImageSet.class).findFirst().isReference());
        // marked, the set opens the reference's details for editing
        steps("click fab_menu", "idle", "click fab_menu_mark", "idle");
        String details = screen();
        assertTrue(details, details.contains("Front shelf    #edit_text_reference_title") && details.contains("#button_remove"));
    }
}
