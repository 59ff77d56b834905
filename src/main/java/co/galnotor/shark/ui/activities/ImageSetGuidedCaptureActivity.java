/*
 * Runs a camera session that fills an image set as a grid of cells, with x counting columns and y
 * counting rows. onCreate loads the ImageSet and Survey from Realm by intent extras and copies the
 * stored paths into imagePathsByPosition. It then creates a CameraPreviewView whose
 * VisionCaptureCallback targets either one image or the current cell. Event-bus handlers drive the
 * rest: a recorded image is stored under (currentX, currentY) and the arrows reappear. An arrow
 * tap moves the position, posts ArrowClickedEvent and shows a line and, in guided mode, a cropped
 * preview of the neighbouring image.
 */
package co.galnotor.shark.ui.activities;

import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.events.ArrowClickedEvent;
import co.galnotor.shark.events.VisionTestsFailedEvent;
import co.galnotor.shark.events.ImageRecapturedEvent;
import co.galnotor.shark.events.VisionTestsPassedEvent;
import co.galnotor.shark.events.VisualDataEntry;
import co.galnotor.shark.ui.camera.CameraPlaceholder;
import co.galnotor.shark.ui.camera.VisionCaptureCallback;
import co.galnotor.shark.ui.views.CameraPreviewView;
import co.galnotor.shark.ui.views.CircularProgressDrawable;
import co.galnotor.shark.util.AnalyticsLogger;
import co.galnotor.shark.util.AnimationUtils;
import co.galnotor.shark.util.AppPreferences;
import co.galnotor.shark.util.CollectionUtils;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.Navigator;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.notpersistent.CameraPreviewMeasurements;
import co.galnotor.shark.domain.enums.CaptureMode;
import co.galnotor.shark.ui.fragments.ImageReviewDialog;
import co.galnotor.shark.ui.fragments.ReferenceDetailFragment;
import co.galnotor.shark.vision.VisionTestResult;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.mhmt.library.view.OrientationFeedbackView;

import java.util.Map;

import javax.inject.Inject;

import me.relex.photodraweeview.PhotoDraweeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.opencv.android.OpenCVLoader;

public class ImageSetGuidedCaptureActivity extends BaseMultipleVisualDataCaptureActivity<ImageSet> implements View.OnTouchListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Set once when the class loads and checked in onCreate, which then shows a dialog that closes
     * the activity.
     */
    private static boolean openCvFailed = false;
    /**
     * Focus points for the FOCUS_CROP scaling in loadGuideImage, as fractions of the image's width
     * and height; the left preview centres near the right edge (x 0.85) of the neighbouring image
     * and the right preview near its left edge (x 0.15).
     */
    private static final PointF leftDraweeAnchor = new PointF(0.85f, 0.50f);
    private static final PointF rightDraweeAnchor = new PointF(0.15f, 0.50f);
    private static final PointF topDraweeAnchor = new PointF(0.50f, 85.0f);

    static {
        // initDebug loads the OpenCV native libraries packaged with the app and returns false when
        // that fails.
        if (!OpenCVLoader.initDebug()) {
            openCvFailed = true;
        }
    }

    @BindView(R.id.layout_guided_shoot) protected PercentRelativeLayout guideLayout;
    @BindView(R.id.image_view_arrow_bottom) protected View arrowBottom;
    @BindView(R.id.image_view_arrow_right) protected View arrowRight;
    @BindView(R.id.image_view_arrow_right_top) protected View arrowRightTop;
    @BindView(R.id.image_view_arrow_left) protected View arrowLeft;
    @BindView(R.id.image_view_arrow_left_top) protected View arrowLeftTop;
    @BindView(R.id.guide_line_top) protected View topLine;
    @BindView(R.id.guide_line_left) protected View leftLine;
    @BindView(R.id.guide_line_right) protected View rightLine;
    @BindView(R.id.drawee_guide_top) protected PhotoDraweeView draweeTop;
    @BindView(R.id.drawee_guide_left) protected PhotoDraweeView draweeLeft;
    @BindView(R.id.drawee_guide_right) protected PhotoDraweeView draweeRight;
    @BindView(R.id.orientation_view_h) protected OrientationFeedbackView horizontalOrientation;
    @BindView(R.id.orientation_view_v) protected OrientationFeedbackView verticalOrientation;
    @BindView(R.id.fab_menu) protected FloatingActionMenu fabMenu;
    @BindView(R.id.fab_menu_mark) protected FloatingActionButton fabMenuMark;
    @BindView(R.id.layout_photo_shoot_direction_selection) protected ViewGroup photoShootDirectionSelectionLayout;
    @BindView(R.id.selection_background_container_rtl) protected ToggleButton rtlContainer;
    @BindView(R.id.selection_background_container_ltr) protected ToggleButton ltrContainer;
    @BindView(R.id.image_view_arrow_rtl) protected View rtlArrowImageView;
    @BindView(R.id.image_view_rtl) protected View rtlImageView;
    @BindView(R.id.image_view_arrow_ltr) protected View ltrArrowImageView;
    @BindView(R.id.image_view_ltr) protected View ltrImageView;
    @BindView(R.id.button_continue) protected Button continueButton;
    @BindView(R.id.guided_toggle) protected ImageView guidedToggle;

    /**
     * Grid cell the next capture goes to; starts from the x and y extras and changes only in
     * moveToPosition.
     */
    private int currentX;
    private int currentY;
    /**
     * Row limit from the survey's camera config; updateArrows offers the bottom arrow only while
     * currentY + 1 stays below it.
     */
    private int maxRowCount;
    /**
     * Path of the captured image at each (x, y) cell. It is seeded from the image set and updated
     * by visualDataRecorded. It is read to warn before overwriting a cell and to find neighbours
     * for the guides.
     */
    private Map<Pair<Integer, Integer>, String> imagePathsByPosition;
    private boolean orientationRestricted;
    private boolean rtlAvailable;
    private boolean guidedEnabled;
    /**
     * True after a move until the next recorded image resets it in updateArrows; toggleGuided
     * reloads the guides on switch-on only while it is set.
     */
    private boolean needsGuideRefresh;
    /**
     * done sets it before finishing; while it is set, onBackPressed and onDestroy call
     * orderByPosition on the set before the base handling.
     */
    private boolean orderPending;
    /**
     * Makes directionHighlighted swap in the selection backgrounds only on the first tap.
     */
    private boolean directionHighlightShown;

    @Inject
    protected AppPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind can find views, and injection must come
        // before initCaptureLayout, which reads preferences.
        setContentView(R.layout.activity_image_set_multi_capture);
        Components.getActivityComponent().injectImageSetGuidedCaptureActivity(this);
        ButterKnife.bind(this);
        // Guided previews start off, so only guide lines appear until toggleGuided is tapped.
        guidedEnabled = false;
        // Without both ids or a Realm instance, none of the capture state, layout setup or camera
        // preview is initialised.
        if (getIntent().hasExtra("imageSetId") && getIntent().hasExtra("surveyId") && realm != null) {
            imageSet = realm.where(ImageSet.class).equalTo("id", getIntent().getStringExtra("imageSetId")).findFirst();
            // The survey id travels as an int extra, with -1 as the default when it is absent.
            Survey survey = realm.where(Survey.class).equalTo("id", getIntent().getIntExtra("surveyId", -1)).findFirst();
            maxRowCount = survey.getCameraConfig().getMaxRowCount();
            imagePathsByPosition = imageSet.getImagePathsAsMap();
            // The starting cell defaults to (0, 0), the top of the first column.
            currentX = getIntent().getIntExtra("x", 0);
            currentY = getIntent().getIntExtra("y", 0);

            CaptureMode captureMode = (CaptureMode) getIntent().getSerializableExtra("captureMode");
            orientationRestricted = survey.getCameraConfig().isOrientationRestricted();
            rtlAvailable = survey.getCameraConfig().isRtlAvailable();

            // Called after the orientation and rtl flags and the path map are set, since it shows
            // or hides views and draws the initial guides from them.
            initCaptureLayout();

            // SINGLE builds the callback with the imageId extra, targeting one existing image;
            // MULTI builds it with the current cell. Any other value leaves cameraPreview as it
            // was.
            switch (captureMode) {
                case SINGLE:
                    cameraPreview = new CameraPreviewView(this, new VisionCaptureCallback(realm, imageSet.getId(), getIntent().getStringExtra("imageId"), survey.getCameraConfig()), survey.getCameraConfig());
                    break;
                case MULTI:
                    cameraPreview = new CameraPreviewView(this, new VisionCaptureCallback(realm, imageSet.getId(), currentX, currentY, survey.getCameraConfig()), survey.getCameraConfig());
                    break;
                default:
                    break;
            }
        }
        // The result stays cancelled unless done replaces it with RESULT_OK.
        setResult(RESULT_CANCELED);
        // The dialog's button closes the activity.
        if (openCvFailed) {
            DialogUtils.showOkDialog(this, getString(R.string.message_error_opencv_initialization_failed), (dialog, which) -> finish());
        }
    }

    @Override
    protected void onDestroy() {
        if (orderPending) {
            ((ImageSet) imageSet).orderByPosition(realm);
            orderPending = true;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (orderPending) {
            ((ImageSet) imageSet).orderByPosition(realm);
            orderPending = true;
        }
        super.onBackPressed();
    }

    @Subscribe
    public void visualDataRecorded(VisualDataEntry visualDataEntry) {
        // Runs on the posting thread, unlike the MAIN-mode handlers below. The just-captured
        // cell's guides are hidden and its path recorded, so later moves warn before overwriting
        // it. Then the arrows for the next move are shown.
        hideDrawees();
        hideLines();
        imagePathsByPosition.put(new Pair<>(currentX, currentY), visualDataEntry.getValue());
        updateArrows();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void visionTestsStarted(CameraPlaceholder event) {
        // The CameraPlaceholder event clears the activity's loading state.
        setActivityLoading(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void visionTestsPassed(VisionTestsPassedEvent event) {
        resumeCapture();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageNeedsReview(VisionTestsFailedEvent event) {
        // The dialog reports each test's pass flag and measured value; capture resumes at once
        // rather than after the dialog closes.
        VisionTestResult result = event.getResult();
        ImageReviewDialog.newInstance(event.getImagePath(), result.isHighlightClippingPassed(),
                result.isBlurPassed(), result.getHighlightClippingRatio(),
                result.getBlurVariance()).show(getFragmentManager(), "imageReviewDialog");
        resumeCapture();
    }

    @Subscribe
    public void imageRecaptured(ImageRecapturedEvent event) {
        // A recaptured image ends the activity with whatever result was last set.
        finish();
    }

    /**
     * Example with maxRowCount 3: at cell (2, 1) the bottom arrow appears because 2 < 3. Since the
     * row is not 0, the top arrow for the next column appears, left-top for an RTL set and
     * right-top otherwise. At (2, 2) no bottom arrow appears, and at row 0 the plain side arrow is
     * used.
     */
    private void updateArrows() {
        needsGuideRefresh = false;
        if (currentY + 1 < maxRowCount) {
            AnimationUtils.scaleIn(arrowBottom);
        }
        if (currentY == 0) {
            AnimationUtils.scaleIn(((ImageSet) imageSet).isRtl() ? arrowLeft : arrowRight);
        } else {
            AnimationUtils.scaleIn(((ImageSet) imageSet).isRtl() ? arrowLeftTop : arrowRightTop);
        }
    }

    private void hideDrawees() {
        draweeTop.setVisibility(View.INVISIBLE);
        draweeRight.setVisibility(View.INVISIBLE);
        draweeLeft.setVisibility(View.INVISIBLE);
    }

    private void hideLines() {
        leftLine.setVisibility(View.INVISIBLE);
        rightLine.setVisibility(View.INVISIBLE);
        topLine.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.image_view_arrow_bottom)
    protected void bottomArrowClicked() {
        // Ignored while captureAllowed is false; moveToPosition clears it, so further taps are
        // ignored until it is set again.
        if (captureAllowed) {
            moveToPosition(currentX, currentY + 1);
        }
    }

    @OnClick({R.id.image_view_arrow_right_top, R.id.image_view_arrow_right })
    protected void rightTopArrowClicked() {
        if (captureAllowed) {
            // Side arrows start the next column at row 0.
            moveToPosition(currentX + 1, 0);
        }
    }

    @OnClick({R.id.image_view_arrow_left_top, R.id.image_view_arrow_left })
    protected void leftTopArrowClicked() {
        if (captureAllowed) {
            // The column index grows for RTL sets too; direction only changes which arrows are
            // shown and which neighbour showGuides checks.
            moveToPosition(currentX + 1, 0);
        }
    }

    /**
     * When the target cell already has an image, the move waits for the user to accept a warning
     * dialog, and the event carries true to mark the overwrite; otherwise the move runs at once
     * with false. In both branches the position is updated before the event is posted and before
     * showGuides runs, since both read currentX and currentY.
     */
    private void moveToPosition(int newX, int newY) {
        if (imagePathsByPosition.containsKey(new Pair<>(newX, newY))) {
            DialogUtils.showWarningDialog(this, R.string.message_warning_arrow_causes_override, (dialog, which) -> {
                needsGuideRefresh = true;
                captureAllowed = false;
                hideArrows();
                currentX = newX;
                currentY = newY;
                eventBus.post(new ArrowClickedEvent(currentX, currentY, true));
                showGuides();
            });
        } else {
            needsGuideRefresh = true;
            captureAllowed = false;
            hideArrows();
            currentX = newX;
            currentY = newY;
            eventBus.post(new ArrowClickedEvent(currentX, currentY, false));
            showGuides();
        }
    }

    /**
     * Side arrows are scaled out only when visible, so hidden ones are not animated; the bottom
     * arrow is always scaled out.
     */
    private void hideArrows() {
        if (arrowRightTop.getVisibility() == View.VISIBLE) {
            AnimationUtils.scaleOut(arrowRightTop);
        }
        if (arrowRight.getVisibility() == View.VISIBLE) {
            AnimationUtils.scaleOut(arrowRight);
        }
        if (arrowLeftTop.getVisibility() == View.VISIBLE) {
            AnimationUtils.scaleOut(arrowLeftTop);
        }
        if (arrowLeft.getVisibility() == View.VISIBLE) {
            AnimationUtils.scaleOut(arrowLeft);
        }
        AnimationUtils.scaleOut(arrowBottom);
    }

    /**
     * The cell above wins, so a cell with an image above it shows only the top guide. Otherwise
     * the previous column is tried first: an LTR set at (3, 0) with an image at (2, 0) gets the
     * left guide via showLeftGuide(false). An RTL set in the same case gets the right guide via
     * showRightGuide(true), which looks at x - 1. Only when that cell is empty is x + 1 tried.
     */
    private void showGuides() {
        if (!showTopGuide()) {
            if (((ImageSet) imageSet).isRtl()) {
                if (!showRightGuide(true)) {
                    showLeftGuide(true);
                }
            } else {
                if (!showLeftGuide(false)) {
                    showRightGuide(false);
                }
            }
        }
    }

    /**
     * reverse moves the lookup from x - 1 to x + 1. The line is shown whenever that cell has an
     * image, and the preview only in guided mode. The return value tells showGuides whether to try
     * the other side.
     */
    private boolean showLeftGuide(boolean reverse) {
        boolean leftLineShown = false;
        Pair<Integer, Integer> positionPair = new Pair<>(reverse ? currentX + 1 : currentX - 1, currentY);
        if (imagePathsByPosition.containsKey(positionPair)) {
            leftLine.setVisibility(View.VISIBLE);
            leftLineShown = true;
            if (guidedEnabled) {
                loadGuideImage(draweeLeft, leftDraweeAnchor, imagePathsByPosition.get(positionPair));
            }
        }
        return leftLineShown;
    }

    /**
     * Mirror of showLeftGuide: looks at x + 1 normally and at x - 1 when reverse is set.
     */
    private boolean showRightGuide(boolean reverse) {
        boolean rightLineShown = false;
        Pair<Integer, Integer> positionPair = new Pair<>(reverse ? currentX - 1 : currentX + 1, currentY);
        if (imagePathsByPosition.containsKey(positionPair)) {
            rightLine.setVisibility(View.VISIBLE);
            rightLineShown = true;
            if (guidedEnabled) {
                loadGuideImage(draweeRight, rightDraweeAnchor, imagePathsByPosition.get(positionPair));
            }
        }
        return rightLineShown;
    }

    /**
     * At row 0 the lookup is for row -1, so the first row gets no top guide unless such a key was
     * stored.
     */
    private boolean showTopGuide() {
        boolean topLineShown = false;
        Pair<Integer, Integer> positionPair = new Pair<>(currentX, currentY - 1);
        if (imagePathsByPosition.containsKey(positionPair)) {
            topLine.setVisibility(View.VISIBLE);
            topLineShown = true;
            if (guidedEnabled) {
                loadGuideImage(draweeTop, topDraweeAnchor, imagePathsByPosition.get(positionPair));
            }
        }
        return topLineShown;
    }

    private void loadGuideImage(PhotoDraweeView draweeView, PointF anchorPoint, String imagePath) {
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse("file://".concat(imagePath)))
                .build();

        // Passing the view's old controller lets Fresco reuse it instead of building a new one on
        // each move.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(draweeView.getController())
                .build();

        // The hierarchy is rebuilt on every call so each preview is cropped around its own anchor,
        // with a circular progress drawable shown while the image loads.
        draweeView.setHierarchy(new GenericDraweeHierarchyBuilder(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
                .setActualImageFocusPoint(anchorPoint)
                .setProgressBarImage(new CircularProgressDrawable(this))
                .build());

        draweeView.setController(controller);
        draweeView.setVisibility(View.VISIBLE);
    }

    /**
     * With no images the counter text is cleared. Otherwise, the first time the menu is shown, the
     * mark button is removed if the set cannot be a reference. The mark label then reads view or
     * mark depending on isReference, and the counter shows the image count.
     */
    @Override
    protected void refreshMenu() {
        if (imageSet != null) {
            int imageCount = ((ImageSet) imageSet).getImages().size();
            if (imageCount <= 0) {
                viewImageCount.setText("");
            } else {
                if (fabMenu.getVisibility() != View.VISIBLE) {
                    if (!imageSet.canBeMarkedAsReference(realm)) {
                        fabMenu.removeMenuButton(fabMenuMark);
                    }
                    fabMenu.showMenuButton(true);
                }
                if (fabMenuMark.getVisibility() == View.VISIBLE) {
                    if (imageSet.isReference()) {
                        fabMenuMark.setLabelText(getString(R.string.fab_label_view_reference));
                    } else {
                        fabMenuMark.setLabelText(getString(R.string.fab_label_mark_as_reference));
                    }
                }
                if (viewImageCount != null) {
                    viewImageCount.setText(String.valueOf(imageCount));
                }
            }
        }
    }

    private void initCaptureLayout() {
        // Set so the first guided-mode switch-on draws guides for the starting cell.
        needsGuideRefresh = true;
        if (realm != null) {
            String activityCategoryTitle = realm.where(Activity.class).equalTo("id", imageSet.getActivityId()).findFirst().getActivityCategoryTitle();
            if (!TextUtils.isEmpty(activityCategoryTitle)) {
                // Long category titles are cut: with a maximum of 20, a 25-character title keeps
                // its first 17 characters followed by the ellipsis string.
                final int maxTitleLength = getResources().getInteger(R.integer.title_text_identifier_max_length);
                instructionTextView.setText(getString(R.string.title_activity_camera_formatted, activityCategoryTitle.length() > maxTitleLength ? activityCategoryTitle.substring(0, maxTitleLength - 3) + getString(R.string.ellipsis) : activityCategoryTitle));
            }
        }
        // Orientation feedback is hidden when the survey does not restrict orientation, and
        // onTouch then never consults it.
        if (!orientationRestricted) {
            horizontalOrientation.setVisibility(View.GONE);
            verticalOrientation.setVisibility(View.GONE);
        }
        CameraPreviewMeasurements measurements = preferences.loadCameraPreviewMeasurements();
        // Preview size in pixels is the stored size times its scale, rounded: a height of 1280 at
        // scale 1.125 gives 1440.
        int previewLayoutHeight = (int)Math.round(measurements.getHeight() * measurements.getScale());
        int previewLayoutWidth = (int)Math.round(measurements.getWidth() * measurements.getScale());
        // Equal top and bottom margins centre the guide layout on the preview: a 1920-pixel
        // display and a 1440 preview give 240 each. Integer division drops an odd pixel.
        final int layoutOffset = (DialogUtils.getRealDisplayHeight(this) - previewLayoutHeight) / 2;
        if (layoutOffset != 0){
            ((CoordinatorLayout.LayoutParams) guideLayout.getLayoutParams()).setMargins(0, layoutOffset, 0, layoutOffset);

        }
        // The first guides come from the starting cell given by the intent.
        showGuides();
        // The touch-intercept view is sized to the preview, and its touches reach the camera only
        // through onTouch.
        View view = findViewById(R.id.camera_touch_intercept);
        view.getLayoutParams().height = previewLayoutHeight;
        view.getLayoutParams().width = previewLayoutWidth;
        view.setOnTouchListener(this);
        ActivityCategory activityCategory = realm.where(Activity.class).equalTo("id", imageSet.getActivityId()).findFirst().getActivityCategory();
        if (activityCategory != null && !TextUtils.isEmpty(activityCategory.getImageCaptureAlert())) {
            DialogUtils.showInfoDialog(this, activityCategory.getImageCaptureAlert());
        }
        // Both toggles report to onCheckedChanged, which keeps at most one of them checked.
        ltrContainer.setOnCheckedChangeListener(this);
        rtlContainer.setOnCheckedChangeListener(this);

        // Direction is chosen only before the set's first image, and only when the survey allows
        // RTL.
        if (rtlAvailable && ((ImageSet) imageSet).getImages().size() == 0) {
            photoShootDirectionSelectionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // With restricted orientation, a touch goes to the preview only when both orientation
        // views' c() returns true. Otherwise returning true consumes it, so the preview never sees
        // it.
        if (orientationRestricted) {
            if (horizontalOrientation.c() && verticalOrientation.c()) {
                return cameraPreview.onTouchEvent(event);
            } else {
                return true;
            }
        } else {
            return cameraPreview.onTouchEvent(event);
        }
    }

    /**
     * The set is ordered by position now, and orderPending makes onDestroy order it again as
     * finish tears the activity down. RESULT_OK replaces the cancelled result set in onCreate.
     */
    @OnClick(R.id.fab_menu_done)
    public void done() {
        ((ImageSet) imageSet).orderByPosition(realm);
        orderPending = true;
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.fab_menu_view_grid)
    public void viewGrid() {
        // An empty set gets a toast instead of opening the grid screen.
        if(CollectionUtils.isEmpty(((ImageSet) imageSet).getImages())) {
            DialogUtils.showInfoToast(this, getString(R.string.message_no_image_to_edit));
        } else {
            Navigator.openImageSetById(this, imageSet.getId());
        }
    }

    @OnClick(R.id.fab_menu_mark)
    public void toggleReference() {
        ReferenceDetailFragment.newInstance(imageSet.getId()).show(getFragmentManager(), "referenceDetailFragment");
        // The floating menu is closed with animation once the reference details are shown.
        fabMenu.close(true);
    }

    @OnClick(R.id.guided_toggle)
    public void toggleGuided() {
        // Switching on redraws guides only while needsGuideRefresh is set, that is, after a move
        // and before the next capture; after a capture the guides are already hidden. Switching
        // off hides the previews but leaves the guide lines.
        guidedEnabled = !guidedEnabled;

        if (guidedEnabled) {
            guidedToggle.setImageResource(R.drawable.ic_camera_help);
            if (needsGuideRefresh) {
                showGuides();
            }
        } else {
            guidedToggle.setImageResource(R.drawable.ic_camera_help_stroke);
            hideDrawees();
        }
    }

    @OnClick(R.id.layout_photo_shoot_direction_selection)
    public void directionSelectionLayout() {
        // Just an interceptor, prevents touches on camera
    }

    @OnClick({R.id.selection_background_container_rtl, R.id.selection_background_container_ltr})
    public void directionHighlighted(View v) {
        // CompoundButton flips its checked state before click listeners run, so isChecked here
        // already reflects this tap. Continue is enabled only while one direction is chosen.
        continueButton.setEnabled(ltrContainer.isChecked() || rtlContainer.isChecked());
        // The stateful selection background replaces each toggle's initial one on the first tap
        // only.
        if (!directionHighlightShown) {
            rtlContainer.setBackgroundDrawable(ContextCompat.getDrawable(this, (R.drawable.stateful_selection_background)));
            ltrContainer.setBackgroundDrawable(ContextCompat.getDrawable(this, (R.drawable.stateful_selection_background)));
        }
        directionHighlightShown = true;
    }

    @OnClick(R.id.button_continue)
    public void photoShootSelectionCommitted() {
        // An unchecked RTL toggle stores left-to-right. The id is copied to a local so the
        // transaction lambda, whose realm parameter hides the field, can re-query the set and
        // write the flag.
        boolean rtl = rtlContainer.isChecked();
        String id = imageSet.getId();
        realm.executeTransaction(realm -> realm.where(ImageSet.class).equalTo("id", id).findFirst().setRtl(rtl));
        photoShootDirectionSelectionLayout.setVisibility(View.GONE);
        AnalyticsLogger.logPhotoShootDirectionSelected(rtl);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked on the other toggle fires this listener again only if its state changes.
        // Example: with RTL checked, the user checks LTR. The nested call with isChecked false
        // fades out both arrow images, then this call fades out the RTL images and fades in the
        // LTR ones. Unchecking a toggle fades out only the arrow images.
        if (isChecked) {
            if (buttonView.getId() == R.id.selection_background_container_ltr) {
                rtlContainer.setChecked(false);
                AnimationUtils.fadeOut(rtlArrowImageView);
                AnimationUtils.fadeOut(rtlImageView);
                AnimationUtils.fadeIn(ltrArrowImageView);
                AnimationUtils.fadeIn(ltrImageView);
            } else if (buttonView.getId() == R.id.selection_background_container_rtl) {
                ltrContainer.setChecked(false);
                AnimationUtils.fadeOut(ltrArrowImageView);
                AnimationUtils.fadeOut(ltrImageView);
                AnimationUtils.fadeIn(rtlArrowImageView);
                AnimationUtils.fadeIn(rtlImageView);
            }
        } else {
            AnimationUtils.fadeOut(rtlArrowImageView);
            AnimationUtils.fadeOut(ltrArrowImageView);
        }
    }
}
