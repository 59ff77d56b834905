package co.galnotor.shark.ui.activities;

import android.view.ViewGroup;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.notpersistent.CameraPreviewMeasurements;
import co.galnotor.shark.events.CaptureEndedEvent;
import co.galnotor.shark.events.CaptureStartedEvent;
import co.galnotor.shark.events.CameraPreviewTouchedEvent;
import co.galnotor.shark.events.MissingSensorReadingsEvent;
import co.galnotor.shark.ui.views.CameraPreviewView;
import co.galnotor.shark.util.DialogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the camera screens. The subclass builds cameraPreview in onCreate; it is put into the
 * preview container while the screen is resumed. A new picture may be taken only while
 * captureAllowed is true: it turns false while the camera works on a shot and true again when the
 * camera is free.
 */
public abstract class BaseVisualDataCaptureActivity extends BaseActivity {
    protected CameraPreviewView cameraPreview;
    protected ViewGroup previewContainer;
    protected boolean captureAllowed = true;

    /**
     * Updates the screen's count and menu after the captured data changed.
     */
    protected abstract void refreshMenu();

    @Override
    protected void onResume() {
        super.onResume();
        if (previewContainer == null) {
            previewContainer = (ViewGroup) findViewById(R.id.camera_preview_container);
        }
        if (cameraPreview != null && previewContainer != null && cameraPreview.getParent() == null) {
            previewContainer.addView(cameraPreview, 0);
            // the size the preview's surface takes on the screen, for the guide overlays of later captures
            cameraPreview.getChildAt(0).addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                if (b > t) {
                    appPreferences.saveCameraPreviewMeasurements(new CameraPreviewMeasurements(1, b - t, r - l));
                }
            });
        }
        refreshMenu();
    }

    @Override
    protected void onPause() {
        if (cameraPreview != null && previewContainer != null) {
            previewContainer.removeView(cameraPreview);
        }
        super.onPause();
    }

    public void setActivityLoading(boolean loading) {
        captureAllowed = !loading;
        setLoading(loading);
    }

    public void resumeCapture() {
        setActivityLoading(false);
        refreshMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void errorOnSensor(MissingSensorReadingsEvent event) {
        DialogUtils.showErrorToast(this, R.string.message_error_sensor_readings);
    }

    @Subscribe
    public void cameraPreviewTouched(CameraPreviewTouchedEvent event) {
        // a touch only focuses the preview; captureAllowed follows the capture start and end events
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cameraBusy(CaptureStartedEvent event) {
        setActivityLoading(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cameraAvailable(CaptureEndedEvent event) {
        resumeCapture();
    }
}
