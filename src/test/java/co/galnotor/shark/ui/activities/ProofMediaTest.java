package co.galnotor.shark.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import co.galnotor.shark.AppTest;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.support.Pictures;
import co.galnotor.shark.start.ShadowDeviceCamera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Answers from the camera on the stand-in's questionnaire 401: a brand ticked by scanning its
 * barcode, and a proof photo and video taken on the photo question, shown in its answer gallery.
 */
public class ProofMediaTest extends AppTest {

    private void openNewActivity() throws Exception {
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle", "row recycler_view_assignments 0", "idle",
                "click empty_view_message", "idle", "row recycler_view_stores 0", "idle", "back", "idle", "back", "idle",
                "click empty_view_message", "idle", "row md_contentRecyclerView 0", "idle",
                "row list_view_choices 0", "row list_view_choices 1");
    }

    private static void assertShows(String screen, String... texts) {
        for (String text : texts) {
            assertTrue("'" + text + "' not in:\n" + screen, screen.contains(text));
        }
    }

    @Test
    public void scansABarcodeToTickItsBrand() throws Exception {
        openNewActivity();
        ShadowDeviceCamera.lens = Pictures.write(RuntimeEnvironment.getApplication().getCacheDir(), "magnum.png",
                png(new MultiFormatWriter().encode("8712100000027", BarcodeFormat.EAN_13, 320, 120)));
        steps("click button_next", "menu Scan barcode", "idle", "row list_view_choices 0");
        assertShows(screen(), "Which brands are on the shelf?", "[x]    #multi_choice_checkbox\nMagnum",
                "[ ]    #multi_choice_checkbox\nCornetto");
    }

    @Test
    public void takesAProofPhotoAndVideoShownInTheAnswerGallery() throws Exception {
        openNewActivity();
        ShadowDeviceCamera.lens = Pictures.write(RuntimeEnvironment.getApplication().getCacheDir(), "lens.jpg", Pictures.sharp());
        steps("click button_next", "click button_next", "click button_next", "click button_next",
                "type edit_text_choice_entry 5551234567", "click button_next", "click button_next", "click button_next",
                "click button_next", "click button_next");
        assertShows(screen(), "Take a photo of the store entrance", "10 / 10");
        steps("menu Take photo", "idle", "click camera_preview_container", "idle",
                "menu Record video", "idle", "click button_record", "click button_record", "idle",
                "menu Photos and videos", "idle");
        assertShows(screen(), "--- VisualAnswerGalleryActivity ---");
        // the photo and the video are answers to the photo question, their files where the camera wrote them
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<Answer> media = realm.where(Answer.class).equalTo("questionId", 1010).findAll();
            assertEquals(2, media.size());
            for (Answer answer : media) {
                assertTrue(answer.getType() + " " + answer.getFilePath(), new File(answer.getFilePath()).length() > 0);
            }
            assertEquals("PhotoAnswer", media.get(0).getType());
            assertEquals("VideoAnswer", media.get(1).getType());
        }
    }

    /** The barcode printed black on white. */
    private static byte[] png(BitMatrix matrix) {
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
