/*
 * Shared capture flow for the camera callbacks. startAutoFocus focuses, or skips focusing when
 * auto focus is disabled in settings, and onAutoFocus then asks the camera for a JPEG picture.
 * Subclasses supply the camera parameters and handle the picture bytes. The public ready flag
 * blocks a new capture while one is in progress; each failure path here shows a toast, posts
 * CaptureEndedEvent and sets ready back to true. Progress is reported on the injected event bus as
 * CaptureStartedEvent, PictureRequestedEvent and CaptureEndedEvent.
 */
package co.galnotor.shark.ui.camera;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaActionSound;

import co.galnotor.shark.R;
import co.galnotor.shark.CameraSettings;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.events.CaptureEndedEvent;
import co.galnotor.shark.events.CaptureStartedEvent;
import co.galnotor.shark.events.ErrorWrapper;
import co.galnotor.shark.events.PictureRequestedEvent;
import co.galnotor.shark.ui.views.CameraPreviewView;
import co.galnotor.shark.util.AnalyticsLogger;
import co.galnotor.shark.util.CameraSizes;
import co.galnotor.shark.util.DialogUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseCameraCallback implements CameraCaptureCallbacks {

    @Inject
    protected EventBus eventBus;

    @Inject
    protected Context context;

    /**
     * True when a new capture may start. It is cleared once a capture begins and restored by the
     * failure paths or by subclasses.
     */
    public boolean ready = true;


    protected void setThumbnailSize(Camera.Parameters params, CameraConfig cameraConfig) {
        // Picks a 4:3 thumbnail size from the sizes the camera supports and sets the thumbnail
        // quality to 50.
        Camera.Size size = CameraSizes.findOptimalSize(4, 3, params.getSupportedJpegThumbnailSizes(), cameraConfig);
        params.setJpegThumbnailQuality(50);
        params.setJpegThumbnailSize(size.width, size.height);
    }

    public void startAutoFocus(CameraPreviewView preview, Camera camera) {
        if (ready) {
            try {
                eventBus.post(new CaptureStartedEvent());
                // Cleared before focusing, so repeated calls while the camera works are ignored.
                ready = false;

                if (CameraSettings.isAutoFocusEnabled()) {
                    camera.autoFocus(this);
                } else {
                    // Without auto focus the picture step is entered directly, as if focusing had
                    // succeeded.
                    onAutoFocus(true, camera);
                }
            } catch (RuntimeException exception) {
                DialogUtils.showInfoToast(context, context.getString(R.string.toast_error_auto_focus_failed));
                timber.log.Timber.i(exception, "AutoFocus failed at native level");
                eventBus.post(new CaptureEndedEvent());
                ready = true;
            }
        }
    }

    @Override
    public void onAutoFocus(boolean focused, Camera camera) {
        if (focused) {
            try {
                // Only the JPEG callback is set, to this object; the shutter and raw callbacks are
                // passed as null.
                camera.takePicture(null, null, this);
            } catch (RuntimeException exception) {
                DialogUtils.showInfoToast(context, context.getString(R.string.toast_error_take_picture_failed));
                timber.log.Timber.i(exception, "Take picture failed at native level");
                eventBus.post(new CaptureEndedEvent());
                ready = true;
                return;
            }
            eventBus.post(new PictureRequestedEvent());
            // Stays false after a picture is requested; the subclass decides when capturing may
            // resume.
            ready = false;

            new MediaActionSound().play(MediaActionSound.FOCUS_COMPLETE);
        } else {
            DialogUtils.showInfoToast(context, context.getString(R.string.toast_error_auto_focus_failed));
            AnalyticsLogger.logAutoFocusFailed();
            eventBus.post(new CaptureEndedEvent());
            ready = true;
        }
    }

    public void postError(Exception exception) {
        eventBus.post(new ErrorWrapper(exception));
    }
}
