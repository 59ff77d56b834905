package co.galnotor.shark;

import co.galnotor.shark.events.LabeledVisionResult;
import co.galnotor.shark.events.Tag;
import co.galnotor.shark.events.ImageReviewAcceptedEvent;
import co.galnotor.shark.events.ImageSetCardClickedEvent;
import co.galnotor.shark.events.LabelledView;
import co.galnotor.shark.events.Quantity;
import co.galnotor.shark.events.NameHolder;
import co.galnotor.shark.events.Marker1;
import co.galnotor.shark.events.Marker2;
import co.galnotor.shark.events.Marker3;
import co.galnotor.shark.events.LocationHolder;
import co.galnotor.shark.events.Marker4;
import co.galnotor.shark.events.Marker5;
import co.galnotor.shark.events.Marker6;
import co.galnotor.shark.events.AccountToken;
import co.galnotor.shark.events.Marker7;
import co.galnotor.shark.events.Marker8;
import co.galnotor.shark.events.Marker9;
import co.galnotor.shark.events.OnProgressChangedEvent;
import co.galnotor.shark.events.SeekBarState;
import co.galnotor.shark.events.Marker10;
import co.galnotor.shark.events.Marker11;
import co.galnotor.shark.events.ChoiceSelection;
import co.galnotor.shark.events.PutAnswerEvent;
import co.galnotor.shark.events.AnswerChangedEvent;
import co.galnotor.shark.events.PhotoHolder;
import co.galnotor.shark.events.AssignmentHolder;
import co.galnotor.shark.events.AssignmentState;
import co.galnotor.shark.events.AssignmentFlag;
import co.galnotor.shark.events.Marker12;
import co.galnotor.shark.events.Marker13;
import co.galnotor.shark.events.ChoiceIndex;
import co.galnotor.shark.events.Position;
import co.galnotor.shark.events.Marker14;
import co.galnotor.shark.events.ReportCardClickedEvent;
import co.galnotor.shark.events.SkuGroupSelectedEvent;
import co.galnotor.shark.events.Marker15;
import co.galnotor.shark.events.ViewTextCode;
import co.galnotor.shark.events.TextHolder;
import co.galnotor.shark.events.StoreLabel;
import co.galnotor.shark.events.StoreHolder;
import co.galnotor.shark.events.Marker16;
import co.galnotor.shark.events.Marker17;
import co.galnotor.shark.events.Marker18;
import co.galnotor.shark.events.VersionHolder;
import co.galnotor.shark.events.ImageResult;
import co.galnotor.shark.events.Marker19;
import co.galnotor.shark.events.ValueHolder;
import co.galnotor.shark.events.TitledView;
import co.galnotor.shark.events.VisualDataEntry;
import co.galnotor.shark.events.LevelHolder;
import co.galnotor.shark.events.IdentifierCount;
import co.galnotor.shark.events.Marker25;
import co.galnotor.shark.events.Distance;
import co.galnotor.shark.events.Marker27;
import co.galnotor.shark.events.Duration;
import co.galnotor.shark.events.ImageGridAddClicked;
import co.galnotor.shark.events.CaptionedView;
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
public class SharkSubscriberIndex implements org.greenrobot.eventbus.a.d {
    /**
     * Keyed by the exact subscriber class, so a lookup for a subclass finds nothing here unless
     * that subclass has its own entry.
     */
    private static final Map<Class<?>, org.greenrobot.eventbus.a.c_2> subscriberInfoByClass =
            new HashMap<Class<?>, org.greenrobot.eventbus.a.c_2>();

    static {
        // Each entry names the subscriber class, a flag passed as true for every entry, and the
        // handler methods by name with their event type, thread mode, priority and sticky flag. A
        // method name must match a declared method with that single parameter type.
        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(AssignmentListActivity.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("assignmentItemClicked", co.galnotor.shark.events.Tally.class, ThreadMode.MAIN),
        }));

        // The trailing "0, true" is priority 0 and sticky delivery, so the last posted sticky
        // event of that type reaches this fragment as soon as it registers.
        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(StoreMapFragment.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("toDoStoresReady", Marker17.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("toDoStoresDeprecated", Marker16.class, ThreadMode.MAIN, 0, true),
        }));

        // Entries given only a name and event type use the bus defaults of posting thread,
        // priority 0 and no sticky delivery.
        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(GpsService.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("locationLogRequested", Marker3.class),
        }));

        // The Maven-style fully qualified event class names here and below are needed where no
        // import covers the type.
        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(AssignmentActivity.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("assignmentDeleted", co.galnotor.shark.events.IntegerList.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("showInMap", TextHolder.class),
            new org.greenrobot.eventbus.a.e("storeSelected", StoreLabel.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(ReferenceImageSetSelectionDialog.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("referenceImageSetItemHolderClicked", AssignmentHolder.class),
            new org.greenrobot.eventbus.a.e("referenceImageSetSelectedFromSingleView", AssignmentFlag.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(ReportListActivity.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("reportCardClicked", ReportCardClickedEvent.class, ThreadMode.MAIN),
        }));

        // Several capture screens subscribe to the same event type; each registered instance
        // receives every posted entry, so one post reaches all of them.
        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(ImageSetGuidedCaptureActivity.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("visualDataRecorded", VisualDataEntry.class),
            new org.greenrobot.eventbus.a.e("visionTestsStarted", CameraPlaceholder.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("visionTestsPassed", Marker19.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("imageNeedsReview", LabeledVisionResult.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("imageRecaptured", Tag.class),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(QuestionPhotosGridFragment.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("questionPhotoGridItemClicked", PhotoHolder.class),
        }));

        // BACKGROUND runs the handler off the main thread, so this handler must not touch views.
        // Being sticky, it also gets the last known location immediately on registration.
        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(GeoFencingService.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("locationRecorded", LocationHolder.class, ThreadMode.BACKGROUND, 0, true),
        }));

        // The same eleven login-flow events are also listed for BaseLandingActivity below; here
        // they run on the posting thread and are not sticky, so the service only sees events
        // posted after it registers.
        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(LoginService.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("pingSuccess", Marker11.class),
            new org.greenrobot.eventbus.a.e("loginSucceeded", AccountToken.class),
            new org.greenrobot.eventbus.a.e("versionDownloaded", VersionHolder.class),
            new org.greenrobot.eventbus.a.e("initialDataDownloaded", Marker2.class),
            new org.greenrobot.eventbus.a.e("pingFail", Marker10.class),
            new org.greenrobot.eventbus.a.e("loginFailed", Marker6.class),
            new org.greenrobot.eventbus.a.e("noAssignmentFound", Marker9.class),
            new org.greenrobot.eventbus.a.e("versionDownloadFailed", Marker18.class),
            new org.greenrobot.eventbus.a.e("initialDataDownloadFailed", Marker1.class),
            new org.greenrobot.eventbus.a.e("loggedOut", Marker5.class),
            new org.greenrobot.eventbus.a.e("logOutFailed", Marker4.class),
        }));

        // Only the barcode handler is sticky; the answer and seek-bar handlers run on whatever
        // thread posted the event.
        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(QuestionFragment.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("barcodeScanned", co.galnotor.shark.events.StatusMessage.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("putAll", ChoiceSelection.class),
            new org.greenrobot.eventbus.a.e("putAnswer", PutAnswerEvent.class),
            new org.greenrobot.eventbus.a.e("removeAnswer", ChoiceIndex.class),
            new org.greenrobot.eventbus.a.e("clearAnswersOfEnclosingSection", IdentifierCount.class),
            new org.greenrobot.eventbus.a.e("putSingleEntryAnswer", AnswerChangedEvent.class),
            new org.greenrobot.eventbus.a.e("removeSingleEntryAnswer", Position.class),
            new org.greenrobot.eventbus.a.e("onStopTrackingTouch", SeekBarState.class),
            new org.greenrobot.eventbus.a.e("onProgressChanged", OnProgressChangedEvent.class),
            new org.greenrobot.eventbus.a.e("showHint", ViewTextCode.class),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(ProofImageCaptureActivity.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("visualDataRecorded", VisualDataEntry.class),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(ActivityListFragment.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("activityItemClicked", co.galnotor.shark.events.TextValue.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("activityItemLongClicked", co.galnotor.shark.events.NamedView.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("categorySelected", co.galnotor.shark.events.IndexHolder.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangePresenter.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("changePasswordError", co.galnotor.shark.events.Marker24.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("changePasswordSuccess", co.galnotor.shark.events.ResponseHolder.class, ThreadMode.MAIN, 0, true),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(BaseVisualDataCaptureActivity.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("errorOnSensor", Marker15.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("cameraPreviewTouched", co.galnotor.shark.events.Marker23.class),
            new org.greenrobot.eventbus.a.e("cameraBusy", co.galnotor.shark.events.Marker22.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("cameraAvailable", co.galnotor.shark.events.Marker21.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(VisionTestSuite.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("byteArrayConvertedToMat", ByteArrayConvertedToMat.class),
            new org.greenrobot.eventbus.a.e("highlightClippingTestPassed", Duration.class),
            new org.greenrobot.eventbus.a.e("highlightClippingTestFailed", Distance.class),
            new org.greenrobot.eventbus.a.e("blurTestPassed", co.galnotor.shark.events.Weight.class),
            new org.greenrobot.eventbus.a.e("blurTestFailed", co.galnotor.shark.events.Score.class),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(co.galnotor.shark.ui.camera.VisionCaptureCallback.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("visionTestsFinished", ImageResult.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("imageReviewAccepted", ImageReviewAcceptedEvent.class),
            new org.greenrobot.eventbus.a.e("arrowClicked", co.galnotor.shark.events.ArrowClickedEvent.class),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(ProofVideoCaptureActivity.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("visualDataRecorded", VisualDataEntry.class),
        }));

        // All handlers are sticky on MAIN, so a landing screen created after a login step finished
        // still receives that step's latest outcome.
        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(BaseLandingActivity.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("pingSuccess", Marker11.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("loginSucceeded", AccountToken.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("versionDownloaded", VersionHolder.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("initialDataDownloaded", Marker2.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("pingFail", Marker10.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("loginFailed", Marker6.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("noAssignmentFound", Marker9.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("versionDownloadFailed", Marker18.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("initialDataDownloadFailed", Marker1.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("loggedOut", Marker5.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("logOutFailed", Marker4.class, ThreadMode.MAIN, 0, true),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(QuestionnaireFragment.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("onAnswerEnteredUpdatePageCount", co.galnotor.shark.events.Marker20.class),
        }));

        // A sticky finish signal will also close an activity that registers after the event was
        // posted, until the sticky event is removed from the bus.
        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(co.galnotor.shark.ui.mvp.base.BaseMvpActivity.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("finishActivity", Marker25.class, ThreadMode.MAIN, 0, true),
        }));

        // BaseFragment handles the same location event on MAIN without sticky delivery, unlike the
        // background, sticky handler in GeoFencingService.
        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(co.galnotor.shark.ui.fragments.BaseFragment.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("locationRecorded", LocationHolder.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(ActivityQuestionnaireFragment.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("proofImageCaptured", VisualDataEntry.class, ThreadMode.MAIN, 0, true),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(ToDoListFragment.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("toDoStoresReady", Marker17.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("toDoStoresDeprecated", Marker16.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("onToDoItemSelected", StoreHolder.class),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(StoreImageCaptureActivity.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("visualDataRecorded", VisualDataEntry.class),
            new org.greenrobot.eventbus.a.e("imageRecaptured", Tag.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("cameraConfigError", co.galnotor.shark.events.ErrorWrapper.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(ImageReviewDialog.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("newDataAvailable", Marker8.class, ThreadMode.MAIN, 0, true),
        }));

        // referenceImageSetSelected is sticky for both this activity and ImageSetListFragment, so
        // both get the last selection on registration.
        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(ImageSetActivity.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("imageGridAddItemClicked", ImageGridAddClicked.class),
            new org.greenrobot.eventbus.a.e("imageGridCardClicked", co.galnotor.shark.events.PrioritizedText.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("imageGridCardLongClicked", CaptionedView.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("changeReferenceImageSet", LevelHolder.class),
            new org.greenrobot.eventbus.a.e("referenceImageSetSelected", AssignmentState.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("referenceImageSetSelectionRemoved", Marker13.class, ThreadMode.MAIN, 0, true),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(VisitListFragment.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("imageUploaded", NameHolder.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("toDoStoresReady", Marker17.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("toDoStoresDeprecated", Marker16.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("visitItemClicked", ValueHolder.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("visitItemLongClicked", TitledView.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(ImageSetListFragment.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("imageSetTypeSelected", Quantity.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("skuGroupSelected", SkuGroupSelectedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("referenceImageSetSelectionSkipped", Marker12.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("referenceImageSetSelected", AssignmentState.class, ThreadMode.MAIN, 0, true),
            new org.greenrobot.eventbus.a.e("imageSetCardClicked", ImageSetCardClickedEvent.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("imageSetCardLongClicked", LabelledView.class, ThreadMode.MAIN),
        }));

        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(ActivityActivity.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("moveToImageSetFragment", Marker7.class),
        }));

        // gpsDisabled uses POSTING explicitly with sticky delivery, so it runs on the poster's
        // thread, or on the registering thread when replayed.
        addSubscriberInfo(new org.greenrobot.eventbus.a.b_2(co.galnotor.shark.ui.activities.BaseActivity.class, true, new org.greenrobot.eventbus.a.e[] {
            new org.greenrobot.eventbus.a.e("reportAvailable", Marker14.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("logOutFailed", Marker4.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("loggedOut", Marker5.class, ThreadMode.MAIN),
            new org.greenrobot.eventbus.a.e("gpsEnabled", Marker27.class),
            new org.greenrobot.eventbus.a.e("gpsDisabled", co.galnotor.shark.events.Marker26.class, ThreadMode.POSTING, 0, true),
            new org.greenrobot.eventbus.a.e("newDataAvailable", Marker8.class, ThreadMode.MAIN, 0, true),
        }));

    }

    /**
     * A second entry for the same class replaces the first, since the map holds one value per key.
     */
    private static void addSubscriberInfo(org.greenrobot.eventbus.a.c_2 subscriberInfo) {
        subscriberInfoByClass.put(subscriberInfo.a(), subscriberInfo);
    }

    /**
     * Returns null for classes without an entry, which lets the bus fall back to finding that
     * class's handlers another way.
     */
    @Override
    public org.greenrobot.eventbus.a.c_2 a(Class<?> subscriberClass) {
        org.greenrobot.eventbus.a.c_2 info = subscriberInfoByClass.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
