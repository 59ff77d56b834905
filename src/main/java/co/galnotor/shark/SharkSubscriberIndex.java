/*
 * Builds, once at class load, a lookup table that tells greenrobot EventBus which handler methods
 * each subscriber class has, which event type each one takes, on which thread it runs and whether
 * it receives sticky events. EventBusProvider adds an instance of this index to the default bus,
 * so registration reads these entries instead of scanning each listed class by reflection. The
 * static block fills the map through addSubscriberInfo, and getSubscriberInfo is the only read
 * path. Each entry names its method by string, and EventBus looks that method up by name and
 * parameter type at registration, so renaming a handler or changing its event type without
 * updating this table makes register throw EventBusException.
 */
package co.galnotor.shark;

import co.galnotor.shark.events.VisionTestsFailedEvent;
import co.galnotor.shark.events.ImageRecapturedEvent;
import co.galnotor.shark.events.ImageReviewAcceptedEvent;
import co.galnotor.shark.events.ImageSetCardClickedEvent;
import co.galnotor.shark.events.ImageSetCardLongClickedEvent;
import co.galnotor.shark.events.ImageSetTypeSelectedEvent;
import co.galnotor.shark.events.ImageUploadedEvent;
import co.galnotor.shark.events.InitialDataDownloadFailedEvent;
import co.galnotor.shark.events.InitialDataDownloadedEvent;
import co.galnotor.shark.events.LocationLogRequestEvent;
import co.galnotor.shark.events.LocationHolder;
import co.galnotor.shark.events.LogoutFailedEvent;
import co.galnotor.shark.events.LoggedOutEvent;
import co.galnotor.shark.events.LoginFailedEvent;
import co.galnotor.shark.events.AccountToken;
import co.galnotor.shark.events.QuestionnaireCompletedEvent;
import co.galnotor.shark.events.DataAvailableEvent;
import co.galnotor.shark.events.NoAssignmentFoundEvent;
import co.galnotor.shark.events.OnProgressChangedEvent;
import co.galnotor.shark.events.SeekBarTrackingStoppedEvent;
import co.galnotor.shark.events.PingFailedEvent;
import co.galnotor.shark.events.PingSuccessEvent;
import co.galnotor.shark.events.ChoicesReorderedEvent;
import co.galnotor.shark.events.PutAnswerEvent;
import co.galnotor.shark.events.AnswerChangedEvent;
import co.galnotor.shark.events.PhotoHolder;
import co.galnotor.shark.events.AssignmentHolder;
import co.galnotor.shark.events.ReferenceImageSetSelectedEvent;
import co.galnotor.shark.events.ReferenceImageSetSelectedFromSingleViewEvent;
import co.galnotor.shark.events.SelectionSkipped;
import co.galnotor.shark.events.SelectionRemoved;
import co.galnotor.shark.events.ChoiceAnswerClearedEvent;
import co.galnotor.shark.events.SingleEntryClearedEvent;
import co.galnotor.shark.events.ReportsAvailableEvent;
import co.galnotor.shark.events.ReportCardClickedEvent;
import co.galnotor.shark.events.SkuGroupSelectedEvent;
import co.galnotor.shark.events.MissingSensorReadingsEvent;
import co.galnotor.shark.events.ChoiceHintClickedEvent;
import co.galnotor.shark.events.ShowInMapClickedEvent;
import co.galnotor.shark.events.StoreLabel;
import co.galnotor.shark.events.ToDoItemSelectedEvent;
import co.galnotor.shark.events.ToDoStoresDeprecatedEvent;
import co.galnotor.shark.events.ToDoStoresReadyEvent;
import co.galnotor.shark.events.VersionDownloadFailedEvent;
import co.galnotor.shark.events.VersionHolder;
import co.galnotor.shark.events.ImageResult;
import co.galnotor.shark.events.VisionTestsPassedEvent;
import co.galnotor.shark.events.VisitItemClickedEvent;
import co.galnotor.shark.events.VisitItemLongClickedEvent;
import co.galnotor.shark.events.VisualDataEntry;
import co.galnotor.shark.events.ReferenceImageSetChangedEvent;
import co.galnotor.shark.events.ChoiceMovedEvent;
import co.galnotor.shark.events.PasswordChangedEvent;
import co.galnotor.shark.events.HighlightClippingTestFailedEvent;
import co.galnotor.shark.events.GpsStartedEvent;
import co.galnotor.shark.events.HighlightClippingTestPassedEvent;
import co.galnotor.shark.events.ImageGridAddClicked;
import co.galnotor.shark.events.ImageGridCardLongClickedEvent;
import co.galnotor.shark.services.GeoFencingService;
import co.galnotor.shark.services.GpsService;
import co.galnotor.shark.services.LoginService;
import co.galnotor.shark.ui.activities.ActivityActivity;
import co.galnotor.shark.ui.activities.AssignmentActivity;
import co.galnotor.shark.ui.activities.AssignmentListActivity;
import co.galnotor.shark.ui.activities.BaseVisualDataCaptureActivity;
import co.galnotor.shark.ui.activities.ImageSetActivity;
import co.galnotor.shark.ui.activities.ImageSetGuidedCaptureActivity;
import co.galnotor.shark.ui.activities.ProofImageCaptureActivity;
import co.galnotor.shark.ui.activities.ProofVideoCaptureActivity;
import co.galnotor.shark.ui.activities.ReportListActivity;
import co.galnotor.shark.ui.activities.StoreImageCaptureActivity;
import co.galnotor.shark.ui.activities.BaseLandingActivity;
import co.galnotor.shark.ui.camera.CameraPlaceholder;
import co.galnotor.shark.ui.fragments.ActivityListFragment;
import co.galnotor.shark.ui.fragments.ActivityQuestionnaireFragment;
import co.galnotor.shark.ui.fragments.ImageReviewDialog;
import co.galnotor.shark.ui.fragments.ImageSetListFragment;
import co.galnotor.shark.ui.fragments.QuestionFragment;
import co.galnotor.shark.ui.fragments.QuestionPhotosGridFragment;
import co.galnotor.shark.ui.fragments.QuestionnaireFragment;
import co.galnotor.shark.ui.fragments.ReferenceImageSetSelectionDialog;
import co.galnotor.shark.ui.fragments.ToDoListFragment;
import co.galnotor.shark.ui.fragments.VisitListFragment;
import co.galnotor.shark.ui.fragments.StoreMapFragment;
import co.galnotor.shark.vision.ByteArrayConvertedToMat;
import co.galnotor.shark.vision.VisionTestSuite;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/** Maps each subscriber class to the subscriber methods it declares. */
public class SharkSubscriberIndex implements org.greenrobot.eventbus.meta.SubscriberInfoIndex {
    /**
     * Written only during class initialization by the static block below, then only read by
     * getSubscriberInfo.
     */
    private static final Map<Class<?>, org.greenrobot.eventbus.meta.SubscriberInfo> subscriberInfoByClass =
            new HashMap<Class<?>, org.greenrobot.eventbus.meta.SubscriberInfo>();

    static {
        // Handles AssignmentItemClickedEvent on the main thread whatever thread posted it; the
        // three-argument form keeps priority 0 and non-sticky delivery.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(AssignmentListActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("assignmentItemClicked", co.galnotor.shark.events.AssignmentItemClickedEvent.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(StoreMapFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("toDoStoresReady", ToDoStoresReadyEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("toDoStoresDeprecated", ToDoStoresDeprecatedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The two-argument form defaults to ThreadMode.POSTING, priority 0 and non-sticky, so
        // locationLogRequested runs on whatever thread posts LocationLogRequestEvent.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(GpsService.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("locationLogRequested", LocationLogRequestEvent.class),
        }));

        // Mixes modes: assignmentDeleted is a sticky main-thread handler, showInMap runs on the
        // posting thread, and storeSelected takes a StoreLabel on the main thread without
        // stickiness.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(AssignmentActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("assignmentDeleted", co.galnotor.shark.events.AssignmentsDeletedEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("showInMap", ShowInMapClickedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("storeSelected", StoreLabel.class, ThreadMode.MAIN),
        }));

        // referenceImageSetItemHolderClicked takes an AssignmentHolder on the posting thread, so
        // any AssignmentHolder posted while the dialog is registered reaches it; the single-view
        // selection is moved to the main thread.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(ReferenceImageSetSelectionDialog.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("referenceImageSetItemHolderClicked", AssignmentHolder.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("referenceImageSetSelectedFromSingleView", ReferenceImageSetSelectedFromSingleViewEvent.class, ThreadMode.MAIN),
        }));

        // One main-thread, non-sticky handler for ReportCardClickedEvent.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(ReportListActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("reportCardClicked", ReportCardClickedEvent.class, ThreadMode.MAIN),
        }));

        // visualDataRecorded and imageRecaptured run on the posting thread, while the three
        // vision-test handlers are moved to the main thread. visionTestsStarted is keyed on
        // CameraPlaceholder, so posting a CameraPlaceholder object triggers it. VisualDataEntry
        // also has handlers in the three other capture activities and
        // ActivityQuestionnaireFragment, and one post reaches every registered subscriber of that
        // type.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(ImageSetGuidedCaptureActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("visualDataRecorded", VisualDataEntry.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("visionTestsStarted", CameraPlaceholder.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("visionTestsPassed", VisionTestsPassedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("imageNeedsReview", VisionTestsFailedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("imageRecaptured", ImageRecapturedEvent.class),
        }));

        // Takes PhotoHolder on the posting thread, non-sticky.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(QuestionPhotosGridFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("questionPhotoGridItemClicked", PhotoHolder.class),
        }));

        // The only BACKGROUND handler: a LocationHolder posted from the main thread is delivered
        // on EventBus's background thread, otherwise on the posting thread. It is sticky, so a
        // newly registered service gets the last sticky LocationHolder at once. BaseFragment also
        // handles LocationHolder, but on the main thread and not sticky.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(GeoFencingService.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("locationRecorded", LocationHolder.class, ThreadMode.BACKGROUND, 0, true),
        }));

        // All eleven handlers use the two-argument form, so they run on the posting thread and are
        // not sticky. BaseLandingActivity declares the same eleven method names and event types as
        // sticky main-thread handlers, so one post reaches both when both are registered.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(LoginService.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("pingSuccess", PingSuccessEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("loginSucceeded", AccountToken.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("versionDownloaded", VersionHolder.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("initialDataDownloaded", InitialDataDownloadedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("pingFail", PingFailedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("loginFailed", LoginFailedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("noAssignmentFound", NoAssignmentFoundEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("versionDownloadFailed", VersionDownloadFailedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("initialDataDownloadFailed", InitialDataDownloadFailedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("loggedOut", LoggedOutEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("logOutFailed", LogoutFailedEvent.class),
        }));

        // Only barcodeScanned is sticky and forced to the main thread, so a BarcodeScannedEvent
        // posted sticky before the fragment registers is still delivered. The other nine handlers
        // run on the posting thread without stickiness.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(QuestionFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("barcodeScanned", co.galnotor.shark.events.BarcodeScannedEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("putAll", ChoicesReorderedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("putAnswer", PutAnswerEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("removeAnswer", ChoiceAnswerClearedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("clearAnswersOfEnclosingSection", ChoiceMovedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("putSingleEntryAnswer", AnswerChangedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("removeSingleEntryAnswer", SingleEntryClearedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onStopTrackingTouch", SeekBarTrackingStoppedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onProgressChanged", OnProgressChangedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("showHint", ChoiceHintClickedEvent.class),
        }));

        // Receives each VisualDataEntry on the posting thread, like the other capture activities.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(ProofImageCaptureActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("visualDataRecorded", VisualDataEntry.class),
        }));

        // Three main-thread, non-sticky handlers for item clicks, long clicks and category
        // selection.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(ActivityListFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("activityItemClicked", co.galnotor.shark.events.ActivityItemClickedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("activityItemLongClicked", co.galnotor.shark.events.ActivityItemLongClickedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("categorySelected", co.galnotor.shark.events.CategorySelectedEvent.class, ThreadMode.MAIN),
        }));

        // Both handlers are sticky on the main thread, so a ChangePasswordErrorEvent or
        // ResponseHolder posted sticky before the presenter registers is still delivered; a sticky
        // event stays on the bus until it is removed or replaced.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangePresenter.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("changePasswordError", co.galnotor.shark.events.ChangePasswordErrorEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("changePasswordSuccess", co.galnotor.shark.events.ResponseHolder.class, ThreadMode.MAIN, 0, true),
        }));

        // cameraPreviewTouched runs on the posting thread; the sensor error and capture start and
        // end handlers run on the main thread. EventBus queries the index for each class up a
        // subscriber's hierarchy, so a registered subclass also gets these handlers.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(BaseVisualDataCaptureActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("errorOnSensor", MissingSensorReadingsEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("cameraPreviewTouched", co.galnotor.shark.events.CameraPreviewTouchedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("cameraBusy", co.galnotor.shark.events.CaptureStartedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("cameraAvailable", co.galnotor.shark.events.CaptureEndedEvent.class, ThreadMode.MAIN),
        }));

        // All five handlers run on the posting thread, so each test result is handled on whichever
        // thread posted it.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(VisionTestSuite.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("byteArrayConvertedToMat", ByteArrayConvertedToMat.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("highlightClippingTestPassed", HighlightClippingTestPassedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("highlightClippingTestFailed", HighlightClippingTestFailedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("blurTestPassed", co.galnotor.shark.events.BlurTestPassedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("blurTestFailed", co.galnotor.shark.events.BlurTestFailedEvent.class),
        }));

        // visionTestsFinished is moved to the main thread; imageReviewAccepted and arrowClicked
        // run on the posting thread.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(co.galnotor.shark.ui.camera.VisionCaptureCallback.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("visionTestsFinished", ImageResult.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("imageReviewAccepted", ImageReviewAcceptedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("arrowClicked", co.galnotor.shark.events.ArrowClickedEvent.class),
        }));

        // Receives each VisualDataEntry on the posting thread, non-sticky.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(ProofVideoCaptureActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("visualDataRecorded", VisualDataEntry.class),
        }));

        // Every handler is sticky on the main thread, so a landing screen that registers after a
        // login step has posted its result sticky still receives that last result. Subclasses pick
        // these up through the hierarchy lookup.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(BaseLandingActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("pingSuccess", PingSuccessEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("loginSucceeded", AccountToken.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("versionDownloaded", VersionHolder.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("initialDataDownloaded", InitialDataDownloadedEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("pingFail", PingFailedEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("loginFailed", LoginFailedEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("noAssignmentFound", NoAssignmentFoundEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("versionDownloadFailed", VersionDownloadFailedEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("initialDataDownloadFailed", InitialDataDownloadFailedEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("loggedOut", LoggedOutEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("logOutFailed", LogoutFailedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // AnswerEnteredEvent runs on the posting thread, non-sticky.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(QuestionnaireFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onAnswerEnteredUpdatePageCount", co.galnotor.shark.events.AnswerEnteredEvent.class),
        }));

        // finishActivity is sticky, so an activity that registers after a sticky
        // PasswordChangedEvent still receives it until that event is removed from the bus.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(co.galnotor.shark.ui.mvp.base.BaseMvpActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("finishActivity", PasswordChangedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // LocationHolder on the main thread and not sticky, in contrast with the sticky background
        // handler in GeoFencingService.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(co.galnotor.shark.ui.fragments.BaseFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("locationRecorded", LocationHolder.class, ThreadMode.MAIN),
        }));

        // Takes VisualDataEntry sticky on the main thread, unlike the capture activities, which
        // take it non-sticky on the posting thread.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(ActivityQuestionnaireFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("proofImageCaptured", VisualDataEntry.class, ThreadMode.MAIN, 0, true),
        }));

        // The store pair is sticky like in StoreMapFragment; onToDoItemSelected runs on the
        // posting thread without stickiness.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(ToDoListFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("toDoStoresReady", ToDoStoresReadyEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("toDoStoresDeprecated", ToDoStoresDeprecatedEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("onToDoItemSelected", ToDoItemSelectedEvent.class),
        }));

        // imageRecaptured here is moved to the main thread, while ImageSetGuidedCaptureActivity
        // receives the same event on the posting thread; cameraConfigError takes ErrorWrapper on
        // the main thread.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(StoreImageCaptureActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("visualDataRecorded", VisualDataEntry.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("imageRecaptured", ImageRecapturedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("cameraConfigError", co.galnotor.shark.events.ErrorWrapper.class, ThreadMode.MAIN),
        }));

        // DataAvailableEvent is sticky on the main thread; BaseActivity declares the same handler
        // name and event type.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(ImageReviewDialog.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("newDataAvailable", DataAvailableEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // imageGridAddItemClicked and changeReferenceImageSet run on the posting thread, and the
        // card handlers on the main thread. The two reference-image-set handlers are sticky;
        // ImageSetListFragment also takes ReferenceImageSetSelectedEvent sticky, so both receive
        // each post and each replay on registering.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(ImageSetActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("imageGridAddItemClicked", ImageGridAddClicked.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("imageGridCardClicked", co.galnotor.shark.events.ImageGridCardClickedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("imageGridCardLongClicked", ImageGridCardLongClickedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("changeReferenceImageSet", ReferenceImageSetChangedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("referenceImageSetSelected", ReferenceImageSetSelectedEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("referenceImageSetSelectionRemoved", SelectionRemoved.class, ThreadMode.MAIN, 0, true),
        }));

        // The store pair is sticky; upload and visit item events are main-thread and non-sticky.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(VisitListFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("imageUploaded", ImageUploadedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("toDoStoresReady", ToDoStoresReadyEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("toDoStoresDeprecated", ToDoStoresDeprecatedEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("visitItemClicked", VisitItemClickedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("visitItemLongClicked", VisitItemLongClickedEvent.class, ThreadMode.MAIN),
        }));

        // SelectionSkipped and ReferenceImageSetSelectedEvent are sticky; the type,
        // skuGroupSelected and card handlers run on the main thread without stickiness.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(ImageSetListFragment.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("imageSetTypeSelected", ImageSetTypeSelectedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("skuGroupSelected", SkuGroupSelectedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("referenceImageSetSelectionSkipped", SelectionSkipped.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("referenceImageSetSelected", ReferenceImageSetSelectedEvent.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("imageSetCardClicked", ImageSetCardClickedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("imageSetCardLongClicked", ImageSetCardLongClickedEvent.class, ThreadMode.MAIN),
        }));

        // QuestionnaireCompletedEvent runs on the posting thread, non-sticky.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(ActivityActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("moveToImageSetFragment", QuestionnaireCompletedEvent.class),
        }));

        // gpsDisabled runs on the posting thread like gpsEnabled but is sticky, so a newly
        // registered activity learns of a GpsStoppedEvent posted earlier. The report, logout and
        // data handlers run on the main thread; subclasses pick all of these up through the
        // hierarchy lookup.
        addSubscriberInfo(new org.greenrobot.eventbus.meta.SimpleSubscriberInfo(co.galnotor.shark.ui.activities.BaseActivity.class, true, new org.greenrobot.eventbus.meta.SubscriberMethodInfo[] {
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("reportAvailable", ReportsAvailableEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("logOutFailed", LogoutFailedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("loggedOut", LoggedOutEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("gpsEnabled", GpsStartedEvent.class),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("gpsDisabled", co.galnotor.shark.events.GpsStoppedEvent.class, ThreadMode.POSTING, 0, true),
            new org.greenrobot.eventbus.meta.SubscriberMethodInfo("newDataAvailable", DataAvailableEvent.class, ThreadMode.MAIN, 0, true),
        }));

    }

    /**
     * Keys by the class the info reports; put replaces any earlier entry for the same class, so
     * each class must appear in one block only, as every class here does.
     */
    private static void addSubscriberInfo(org.greenrobot.eventbus.meta.SubscriberInfo subscriberInfo) {
        subscriberInfoByClass.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    /**
     * EventBus calls this for the subscriber class and then for each superclass in turn; a null
     * result makes it fall back to reflection for that one class.
     */
    @Override
    public org.greenrobot.eventbus.meta.SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        org.greenrobot.eventbus.meta.SubscriberInfo info = subscriberInfoByClass.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // No entry for this class; EventBus then scans the class for @Subscribe methods
            // itself.
            return null;
        }
    }
}
