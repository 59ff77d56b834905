/*
 * Shows a camera preview and records video from it through a MediaRecorder, with the recording
 * steps supplied by a VideoRecorder delegate. Attaching to a window opens the camera and creates a
 * recorder. When the surface is created, the preview is configured and started, the camera is
 * unlocked and handed to the recorder, and the delegate prepares the recorder. toggleRecording
 * then alternates between the delegate's startRecording and stopRecording. Destroying the surface
 * locks the camera back and stops the preview, and detaching releases the camera, the recorder and
 * the delegate.
 */
package co.galnotor.shark.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import co.galnotor.shark.R;
import co.galnotor.shark.ui.camera.VideoRecorder;
import co.galnotor.shark.util.CameraSizes;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.ObjectsUtil;

import java.io.IOException;

/**
 * A simple wrapper around a Camera and a SurfaceView that renders a
 * centered preview of the Camera to the surface.
 **/
public class VideoRecorderView
        extends ViewGroup
        implements SurfaceHolder.Callback {

    private SurfaceHolder surfaceHolder;
    private Camera camera;
    private Camera.Size previewSize;
    private final Activity activity;
    private MediaRecorder recorder;
    private VideoRecorder delegate;
    /**
     * Holds whether toggleRecording last started recording; it flips on every call.
     */
    private boolean recording;
    /**
     * True between unlockCamera and lockCamera, that is, while the recorder holds the camera.
     */
    private boolean cameraLocked;
    /**
     * -1 until the rotation is first computed from the activity; after that the value is cached.
     */
    private int displayRotation = -1;

    public VideoRecorderView(Context context) {
        super(context);

        // The context must be an Activity, or the cast throws.
        this.activity = (Activity) context;

        // Create a SurfaceView and add it as a child of this layout.
        SurfaceView surfaceView = new SurfaceView(context);
        this.addView(surfaceView);

        this.surfaceHolder = surfaceView.getHolder();

        // The surface callbacks drive camera configuration and recorder preparation.
        this.surfaceHolder.addCallback(this);

        // Set some properties on this layout view.
        this.setKeepScreenOn(true);
    }

    public VideoRecorderView(Context context, VideoRecorder videoRecorder) {
        this(context);
        delegate = videoRecorder;
    }

    public void setDelegate(VideoRecorder videoRecorder) {
        delegate = videoRecorder;
    }

    private void setCamera(Camera newCamera) {
        // Only a different camera replaces the current one. The old camera's preview is stopped
        // and the camera is released first, and passing null just releases it.
        if(!ObjectsUtil.areEqual(camera, newCamera)) {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }

            camera = newCamera;

            if (camera != null) {
                try {
                    // Add new surface callback to the surface holder.
                    surfaceHolder.addCallback(this);

                    // Pass the surface holder to the camera to allow it to place the live
                    // preview onto the screen.
                    camera.setPreviewDisplay(surfaceHolder);

                    if (delegate != null) {
                        Camera.Parameters cameraParams = newCamera.getParameters();
                        // configureParameters receives the camera's current parameters and returns
                        // the set to apply.
                        Camera.Parameters adjustedParameters = delegate.configureParameters(cameraParams);
                        newCamera.setParameters(adjustedParameters);
                    }
                } catch (IOException ex) {
                    // An IOException is only logged; startPreview below still runs.
                    timber.log.Timber.i(ex, "Set Camera");
                }

                // Start camera live preview.
                camera.startPreview();
            }
        }
    }

    private void setRecorder(MediaRecorder newRecorder) {
        // Releases the previous recorder before storing the new one; passing the same recorder
        // again changes nothing.
        if(!ObjectsUtil.areEqual(recorder, newRecorder)) {
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            recorder = newRecorder;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Open the default i.e. the first rear facing camera.
        if (camera == null) {
            try {
                // If Camera.open throws, camera stays null and surfaceCreated skips its setup,
                // though the recorder below is still created.
                setCamera(Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK));
            } catch (RuntimeException e) {
                timber.log.Timber.v(e, "Camera cannot open.");
            }
        }

        if(recorder == null){
            // Create the recorder
            MediaRecorder newRecorder = new MediaRecorder();
            setRecorder(newRecorder);

            if (delegate != null) {
                // A new recorder comes with a delegate reset, so recording state starts fresh.
                delegate.reset();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if(changed) {
            final View child = this.getChildAt(0);
            final int cameraPreviewWidth = r - l;
            final int cameraPreviewHeight = b - t;

            // Without a preview size, the surface fills the view. Otherwise it is as wide as this
            // view, keeps the preview's aspect ratio and is centered on half the real display
            // height. Example: width 1080, real height 2160 and preview 1280x720 give scaling 1.5,
            // height 1920 and bounds (0, 120, 1080, 2040).
            if (previewSize == null) {
                child.layout(0, 0, cameraPreviewWidth, cameraPreviewHeight);
            } else {
                if (displayRotation == -1) {
                    displayRotation = CameraSizes.getCameraDisplayOrientation(activity);
                }

                // Center the child SurfaceView within the parent.
                int realHeight = DialogUtils.getRealDisplayHeight(activity);
                int actualTopPosition = realHeight / 2;

                if (previewSize.width < previewSize.height) {
                    // Portrait
                    double scaling = (r - l) * 1.0 / (previewSize.width * 1.0);
                    int neededHeight = (int) Math.round(previewSize.height * scaling);

                    int top = actualTopPosition - (neededHeight / 2);
                    child.layout(0, top, (int) Math.round(previewSize.width * scaling), actualTopPosition + (neededHeight / 2));
                } else {
                    // Landscape
                    double scaling = (r - l) * 1.0 / (previewSize.height * 1.0);
                    int neededHeight = (int) Math.round(previewSize.width * scaling);

                    int top = actualTopPosition - (neededHeight / 2);
                    child.layout(0, top, (int) Math.round(previewSize.height * scaling), actualTopPosition + (neededHeight / 2));
                }
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The Surface has been created, acquire the camera and tell it where to draw.
        try {
            // Every step below runs only with an open camera.
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                Camera.Parameters parameters = camera.getParameters();
                if (displayRotation == -1) {
                    displayRotation = CameraSizes.getCameraDisplayOrientation(activity);
                }
                // The same cached angle rotates the on-screen preview and sets the rotation
                // recorded for captured pictures.
                camera.setDisplayOrientation(displayRotation);
                parameters.setRotation(displayRotation);

                if (previewSize != null) {
                    parameters.setPreviewSize(previewSize.width, previewSize.height);
                }
                camera.setParameters(parameters);
                camera.startPreview();
                // The camera is unlocked after the preview starts so MediaRecorder can use it;
                // from then on cameraLocked stops onMeasure from reading parameters.
                unlockCamera(camera);

                // A recorder prepared for an earlier surface goes back to its initial state first.
                recorder.reset();
                recorder.setCamera(camera);

                // The delegate configures the recorder with the parameters and rotation used here,
                // and prepare must come after that.
                delegate.prepareRecorder(this, recorder, parameters, displayRotation);
                recorder.prepare();
            }
        } catch (IOException | RuntimeException ex) {
            // Any failure is logged and an error toast is shown; the recorder can then be left
            // unprepared.
            timber.log.Timber.v(ex, "surfaceCreated");
            DialogUtils.showErrorToast(getContext(), R.string.message_error_camera);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Size and rotation are applied in surfaceCreated, so a surface change does nothing here.
        if(surfaceHolder.getSurface() == null){
            // preview surface does not exist
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The camera is taken back from the recorder before its preview is stopped.
            lockCamera(camera);
            camera.stopPreview();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The camera is stopped and released first, then the recorder, and finally the delegate is
        // told to release.
        this.setCamera(null);
        recorder.release();
        this.setRecorder(null);

        if (delegate != null) {
            delegate.release();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Compute a new width and height from the passed-in measure specs.
        final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        // Set the newly measured dimensions.
        setMeasuredDimension(width, height);

        // While the recorder holds the camera, the last preview size is kept. If
        // getPreferredPreviewSizeForVideo returns null, onLayout fills the whole view.
        if(!cameraLocked && camera != null){
            previewSize = camera.getParameters().getPreferredPreviewSizeForVideo();
        }
    }

    /**
     * The button's background must be a GradientDrawable; its 5 px stroke turns red while
     * recording and gray when stopped.
     */
    public void toggleRecording(View button) {
        if (recording) {
            delegate.stopRecording(recorder);

            recording = false;

            GradientDrawable background = (GradientDrawable) button.getBackground();
            background.setStroke(5, Color.GRAY);
        } else {
            delegate.startRecording(recorder);

            recording = true;

            GradientDrawable background = (GradientDrawable) button.getBackground();
            background.setStroke(5, Color.RED);
        }
    }

    /**
     * Locking takes the camera back from the recorder, and cameraLocked becomes false so onMeasure
     * may read parameters again.
     */
    private void lockCamera(Camera camera) {
        camera.lock();
        cameraLocked = false;
    }

    private void unlockCamera(Camera camera) {
        camera.unlock();
        cameraLocked = true;
    }
}
