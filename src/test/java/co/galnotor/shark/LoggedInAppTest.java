package co.galnotor.shark;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.AnswerType;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

/**
 * A job test that starts from auditor1's login through the login form, after the user has granted
 * the app the permissions its manifest asks for (as in the system's app settings). Visits are made
 * through the app's entity classes, as the visit screens make them.
 */
public abstract class LoggedInAppTest extends AppTest {

    protected final Application app = RuntimeEnvironment.getApplication();

    protected void logIn(String... then) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle");
        steps(then);
    }

    /** Sets a field of the survey the stand-in serves (before the app downloads it). */
    protected void survey(String field, Object value) throws Exception {
        File surveys = new File(stubServer.dataDir().toFile(), "surveys.json");
        String text = new String(Files.readAllBytes(surveys.toPath()), "UTF-8");
        String json = value instanceof String ? "\"" + value + "\"" : String.valueOf(value);
        text = text.replaceFirst("\"" + field + "\"\\s*:\\s*[^,\\n]*", "\"" + field + "\": " + json);
        Files.write(surveys.toPath(), text.getBytes("UTF-8"));
    }

    /**
     * A visit of assignment 101 at store S001 that ended the given minutes ago, with one sealed
     * activity holding a sealed image set with an image, a photo and a video answer, and a store
     * image; sealed or not.
     */
    protected String finishedVisit(boolean sealed, long endedMinutesAgo) throws Exception {
        File dir = app.getFilesDir();
        String photo = write(new File(dir, "photo.jpg"));
        String video = write(new File(dir, "video.mp4"));
        try (Realm realm = Components.getJobComponent().realm()) {
            Assignment assignment = realm.where(Assignment.class).equalTo("id", 101).findFirst();
            Visit visit = new Visit("1", 101, assignment.getSurvey().getId(), "imei",
                    assignment.getSurvey().getInternalProjectUuid());
            visit.setStoreCode("S001");
            String id = visit.getId();
            realm.executeTransaction(db -> {
                Visit stored = db.copyToRealm(visit);
                stored.setStore(db.where(Store.class).equalTo("code", "S001").findFirst());
                Activity activity = db.copyToRealm(
                        new Activity(db.where(ActivityCategory.class).findFirst(), id));
                activity.setStatus(ActivityStatus.SEALED.getStatus());
                stored.getActivities().add(activity);
                ImageSet set = db.copyToRealm(new ImageSet(id, activity.getId(), null));
                set.getImages().add(db.copyToRealm(new Image(photo, 0, 0, "[0,0,0]".getBytes(), set.getId(), 0, 0)));
                set.setSealed(true);
                activity.getImageSets().add(set);
                for (AnswerType type : new AnswerType[] {AnswerType.PHOTO, AnswerType.VIDEO}) {
                    Answer answer = new Answer(stored.getSurveyId(), id, activity.getId(), 1, 0, type);
                    answer.setFilePath(type == AnswerType.PHOTO ? photo : video);
                    activity.getAnswers().add(db.copyToRealm(answer));
                }
                stored.getStoreImages().add(db.copyToRealm(new StoreImage(id, photo, 0)));
                stored.setEndedAt(new Date(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(endedMinutesAgo)));
                stored.setSealed(sealed);
            });
            return id;
        }
    }

    private static String write(File file) throws Exception {
        Files.write(file.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        return file.getAbsolutePath();
    }

    /** The visit's sync state as the visit row shows it (SyncStatus code). */
    protected int syncStatus(String visitId) {
        try (Realm realm = Components.getJobComponent().realm()) {
            Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
            return visit == null ? -1 : visit.getSyncStatus();
        }
    }

    protected String serverFile(String name) throws Exception {
        File file = new File(stubServer.dataDir().toFile(), name);
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : "";
    }
}
