/*
 * Static helpers that build an explicit Intent for each screen, put its inputs in as extras under
 * string keys, and start it from the given Activity. The receiving activities must read the same
 * keys with the same types. For example, assignmentId is sent as a String in most calls but as an
 * int for the report list. Some calls add a shared flag set that clears the current task and
 * starts a new one, and hasClearTopFlags lets a started screen check whether it was opened that
 * way. Two methods start a screen for a result with fixed request codes that the caller must match
 * in onActivityResult.
 */
package co.galnotor.shark.util;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.NavUtils;

import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.enums.CaptureMode;
import co.galnotor.shark.ui.activities.ActivityActivity;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.AssignmentListActivity;
import co.galnotor.shark.ui.activities.BarcodeScannerActivity;
import co.galnotor.shark.ui.activities.BaseActivity;
import co.galnotor.shark.ui.activities.ImageSetActivity;
import co.galnotor.shark.ui.activities.ImageSetGalleryActivity;
import co.galnotor.shark.ui.activities.ImageSetGuidedCaptureActivity;
import co.galnotor.shark.ui.activities.LoginActivity;
import co.galnotor.shark.ui.activities.MessageListActivity;
import co.galnotor.shark.ui.activities.ProofImageCaptureActivity;
import co.galnotor.shark.ui.activities.ProofVideoCaptureActivity;
import co.galnotor.shark.ui.activities.ReportActivity;
import co.galnotor.shark.ui.activities.ReportListActivity;
import co.galnotor.shark.ui.activities.SettingsActivity;
import co.galnotor.shark.ui.activities.StoreImageCaptureActivity;
import co.galnotor.shark.ui.activities.StoreImageGalleryActivity;
import co.galnotor.shark.ui.activities.VisitActivity;
import co.galnotor.shark.ui.activities.VisualAnswerGalleryActivity;

public class Navigator {

    /**
     * Same extras as openVisit plus the visitPerformable boolean. assignmentId goes through
     * String.valueOf(Object) because it is an Integer, so a null id arrives as the text "null"
     * instead of throwing.
     */
    public static void openVisitPerformable(Activity activity, Integer assignmentId,
                                            String storeName, String storeCode, boolean visitPerformable) {
        Intent intent = new Intent(activity, VisitActivity.class);
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("storeName", storeName);
        intent.putExtra("assignmentId", String.valueOf(assignmentId));
        intent.putExtra("visitPerformable", visitPerformable);
        activity.startActivity(intent);
    }

    /**
     * Sends no visitPerformable key, so the started intent simply lacks it.
     */
    public static void openVisit(Activity activity, Integer assignmentId, String storeName, String storeCode) {
        Intent intent = new Intent(activity, VisitActivity.class);
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("storeName", storeName);
        intent.putExtra("assignmentId", String.valueOf(assignmentId));
        activity.startActivity(intent);
    }

    /**
     * Marks the visit with touristMode and sends visitId instead of storeName. addFlags on a fresh
     * intent leaves exactly the task flag set, so the visit screen starts as the root of a new,
     * cleared task.
     */
    public static void openTouristVisit(Activity activity, int assignmentId,
                                        String visitId, String storeCode) {
        Intent intent = new Intent(activity, VisitActivity.class);
        intent.putExtra("touristMode", true);
        intent.putExtra("storeCode", storeCode);
        intent.putExtra("assignmentId", String.valueOf(assignmentId));
        intent.putExtra("visitId", visitId);
        intent.addFlags(getTaskFlags());
        activity.startActivity(intent);
    }

    public static void openMessageList(Activity activity) {
        Intent intent = new Intent(activity, MessageListActivity.class);
        activity.startActivity(intent);
    }

    public static void openReportList(Activity activity) {
        Intent intent = new Intent(activity, ReportListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * assignmentId is put here as an int, unlike the String used for VisitActivity and
     * AssignmentActivity. The report list must therefore read it with an int getter.
     */
    public static void openReportListForAssignment(Activity activity, int assignmentId) {
        Intent intent = new Intent(activity, ReportListActivity.class);
        intent.putExtra("assignmentId", assignmentId);
        activity.startActivity(intent);
    }

    public static void openAssignment(Activity activity, int assignmentId) {
        Intent intent = new Intent(activity, AssignmentActivity.class);
        intent.putExtra("assignmentId", String.valueOf(assignmentId));
        activity.startActivity(intent);
    }

    /**
     * setFlags replaces any prior flags with the task set, so the assignment screen becomes the
     * only activity in a new task and the back stack is gone.
     */
    public static void openAssignmentClearTop(Activity activity, int assignmentId) {
        Intent intent = new Intent(activity, AssignmentActivity.class);
        intent.putExtra("assignmentId", String.valueOf(assignmentId));
        intent.setFlags(getTaskFlags());
        activity.startActivity(intent);
    }

    /**
     * Uses the same task flags as openAssignmentClearTop, so the list becomes the root of a fresh
     * task.
     */
    public static void openAssignmentList(Activity activity) {
        Intent intent = new Intent(activity, AssignmentListActivity.class);
        intent.setFlags(getTaskFlags());
        activity.startActivity(intent);
    }

    /**
     * Passes both the visit and a specific storeImageId, unlike the for-result variant, which
     * sends only visitId.
     */
    public static void openStoreImageCapture(Activity activity, String visitId, String storeImageId) {
        Intent intent = new Intent(activity, StoreImageCaptureActivity.class);
        intent.putExtra("visitId", visitId);
        intent.putExtra("storeImageId", storeImageId);
        activity.startActivity(intent);
    }

    /**
     * The caller's onActivityResult must check request code 98 to recognise the return from this
     * capture screen.
     */
    public static void openStoreImageCaptureForResult(Activity activity, String visitId) {
        Intent intent = new Intent(activity, StoreImageCaptureActivity.class);
        intent.putExtra("visitId", visitId);
        activity.startActivityForResult(intent, 98);
    }

    /**
     * image must be non-null because its id and both grid indices are read. x and y carry its
     * horizontal and vertical index so that SINGLE mode opens on that one image.
     */
    public static void openGuidedCaptureSingle(Activity activity, String imageSetId, Image image, int surveyId) {
        Intent intent = new Intent(activity, ImageSetGuidedCaptureActivity.class);
        intent.putExtra("captureMode", CaptureMode.SINGLE);
        intent.putExtra("imageSetId", imageSetId);
        intent.putExtra("surveyId", surveyId);
        intent.putExtra("imageId", image.getId());
        intent.putExtra("x", image.getHorizontalIndex());
        intent.putExtra("y", image.getVerticalIndex());
        activity.startActivity(intent);
    }

    /**
     * MULTI mode without x or y, so the receiving screen gets no starting position.
     */
    public static void openGuidedCaptureMulti(Activity activity, String imageSetId, int surveyId) {
        Intent intent = new Intent(activity, ImageSetGuidedCaptureActivity.class);
        intent.putExtra("captureMode", CaptureMode.MULTI);
        intent.putExtra("imageSetId", imageSetId);
        intent.putExtra("surveyId", surveyId);
        activity.startActivity(intent);
    }

    /**
     * MULTI mode like openGuidedCaptureMulti, but with a starting cell given directly as x and y
     * instead of taken from an Image.
     */
    public static void openGuidedCaptureAt(Activity activity, String imageSetId, int x, int y, int surveyId) {
        Intent intent = new Intent(activity, ImageSetGuidedCaptureActivity.class);
        intent.putExtra("captureMode", CaptureMode.MULTI);
        intent.putExtra("imageSetId", imageSetId);
        intent.putExtra("surveyId", surveyId);
        intent.putExtra("x", x);
        intent.putExtra("y", y);
        activity.startActivity(intent);
    }

    /**
     * Takes a BaseActivity rather than a plain Activity. The result comes back to that activity
     * with request code 99.
     */
    public static void openGuidedCaptureMultiForResult(BaseActivity activity, String imageSetId, int surveyId) {
        Intent intent = new Intent(activity, ImageSetGuidedCaptureActivity.class);
        intent.putExtra("captureMode", CaptureMode.MULTI);
        intent.putExtra("imageSetId", imageSetId);
        intent.putExtra("surveyId", surveyId);
        activity.startActivityForResult(intent, 99);
    }

    public static void openProofVideoCapture(Activity activity) {
        Intent intent = new Intent(activity, ProofVideoCaptureActivity.class);
        activity.startActivity(intent);
    }

    public static void openProofImageCapture(Activity activity, int surveyId) {
        Intent intent = new Intent(activity, ProofImageCaptureActivity.class);
        intent.putExtra("surveyId", surveyId);
        activity.startActivity(intent);
    }

    /**
     * The report screen receives the page url and title as given, together with the imageSetId it
     * belongs to.
     */
    public static void openReport(Activity activity, String imageSetId, String url, String title) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("imageSetId", imageSetId);
        activity.startActivity(intent);
    }

    /**
     * Starts login as the root of a new, cleared task, so Back from login does not return to
     * earlier screens.
     */
    public static void openLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(getTaskFlags());
        activity.startActivity(intent);
    }

    /**
     * Sets only NEW_TASK and CLEAR_TASK, without CLEAR_TOP. A login screen opened this way
     * therefore gets false from hasClearTopFlags, unlike one opened by openLogin.
     */
    public static void openLoginClearTask(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void openStoreImageGallery(Activity activity, String visitId) {
        Intent intent = new Intent(activity, StoreImageGalleryActivity.class);
        intent.putExtra("visitId", visitId);
        activity.startActivity(intent);
    }

    public static void openImageSetGallery(Activity activity, String imageSetId, int imageIndex) {
        Intent intent = new Intent(activity, ImageSetGalleryActivity.class);
        intent.putExtra("imageSetId", imageSetId);
        intent.putExtra("imageIndex", imageIndex);
        activity.startActivity(intent);
    }

    public static void openVisualAnswerGallery(Activity activity, String activityId, int questionId) {
        Intent intent = new Intent(activity, VisualAnswerGalleryActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("activityId", activityId);
        activity.startActivity(intent);
    }

    public static void openVisitForAssignment(Activity activity, int assignmentId, String visitId) {
        Intent intent = new Intent(activity, VisitActivity.class);
        intent.putExtra("visitId", visitId);
        intent.putExtra("assignmentId", String.valueOf(assignmentId));
        activity.startActivity(intent);
    }

    /**
     * imageSetIndex is sent alongside the id, whereas openImageSetById sends the id alone.
     */
    public static void openImageSet(Activity activity, String imageSetId, int imageSetIndex) {
        Intent intent = new Intent(activity, ImageSetActivity.class);
        intent.putExtra("imageSetId", imageSetId);
        intent.putExtra("imageSetIndex", imageSetIndex);
        activity.startActivity(intent);
    }

    public static void openImageSetById(Activity activity, String imageSetId) {
        Intent intent = new Intent(activity, ImageSetActivity.class);
        intent.putExtra("imageSetId", imageSetId);
        activity.startActivity(intent);
    }

    public static void openActivity(Activity activity, String visitId, String activityId) {
        Intent intent = new Intent(activity, ActivityActivity.class);
        intent.putExtra("visitId", visitId);
        intent.putExtra("activityId", activityId);
        activity.startActivity(intent);
    }

    public static void openBarcodeScanner(Activity activity, int questionId) {
        Intent intent = new Intent(activity, BarcodeScannerActivity.class);
        intent.putExtra("questionId", questionId);
        activity.startActivity(intent);
    }

    public static void openSettings(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Adds forcePasswordChange=true; openSettings leaves the key out entirely.
     */
    public static void openSettingsForPasswordChange(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.putExtra("forcePasswordChange", true);
        activity.startActivity(intent);
    }

    /**
     * NavUtils reads the parentActivityName declared for this activity's component, so this is
     * true only when the manifest names a parent.
     */
    public static boolean hasParentActivity(Activity activity) {
        return NavUtils.getParentActivityName(activity) != null;
    }

    /**
     * True whenever the launch flags are anything other than exactly the task flag set.
     */
    public static boolean isNotFlaggedIntent(Activity activity) {
        return !hasClearTopFlags(activity);
    }

    /**
     * Uses exact equality, so an intent with any extra flag beyond the three returns false, and so
     * does one missing any of them. For example, openLoginClearTask's NEW_TASK|CLEAR_TASK lacks
     * CLEAR_TOP and does not match.
     */
    public static boolean hasClearTopFlags(Activity activity) {
        int flags = activity.getIntent().getFlags();

        return flags == getTaskFlags();
    }

    /**
     * CLEAR_TASK takes effect only together with NEW_TASK. Combined, they discard the existing
     * task before the activity starts, making it the new root.
     */
    public static int getTaskFlags() {
        return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    }
}
