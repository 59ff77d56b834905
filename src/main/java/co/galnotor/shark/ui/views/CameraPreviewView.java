/*
 * Shows a live camera preview inside a full-size SurfaceView child and passes taps to the delegate
 * for autofocus. Attaching to a window opens the camera and hands it to setCamera. setCamera binds
 * it to the surface holder, lets the delegate adjust its parameters and starts the preview.
 * Detaching releases the camera and stops the delegate. onMeasure picks the preview size, onLayout
 * scales and centers the surface to it, and surfaceChanged restarts the preview with the cached
 * display rotation and that size. Until onMeasure has set previewSize, layout fills the whole view
 * and the camera keeps its own preview size.
 */
package co.galnotor.shark.ui.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.ui.camera.BaseCameraCallback;
import co.galnotor.shark.util.CameraSizes;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.ObjectsUtil;

import java.io.IOException;

/**
 * A simple wrapper around a Camera and a SurfaceView that renders a
 * centered preview of the Camera to the surface.
 **/
@SuppressLint("ViewConstructor")
public class CameraPreviewView
        extends ViewGroup
        implements SurfaceHolder.Callback, View.OnTouchListener {

    private final Activity activity;
    private final SurfaceHolder surfaceHolder;
    private Camera camera;
    private Camera.Size previewSize;
    private BaseCameraCallback delegate;
    private final CameraConfig cameraConfig;
    /**
     * -1 means the rotation has not been computed yet; onLayout and surfaceChanged fill it once
     * from CameraSizes and reuse it afterwards.
     */
    private int displayRotation = -1;

    public CameraPreviewView(Context context, BaseCameraCallback delegate, CameraConfig cameraConfig) {
        super(context);

        // The context must be an Activity, or this cast throws ClassCastException; the activity
        // supplies the display orientation and the real display height.
        this.activity = (Activity) context;

        // Create a SurfaceView and add it as a child of this layout.
        SurfaceView surfaceView = new SurfaceView(context);
        // The SurfaceView is the only child, and onLayout positions it through getChildAt(0).
        this.addView(surfaceView);

        this.surfaceHolder = surfaceView.getHolder();

        // Set some properties on this layout view.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setKeepScreenOn(true);

        // Touches on this layout go to onTouch, which decides whether to start autofocus.
        this.setOnTouchListener(this);

        this.delegate = delegate;
        this.cameraConfig = cameraConfig;
    }

    /**
     * Replaces the current camera only when ObjectsUtil.areEqual reports a different one. The old
     * camera's preview is stopped and the camera is released before the new one is stored. Passing
     * null just releases the current camera.
     */
    private void setCamera(Camera newCamera) {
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
                    camera.setPreviewDisplay(this.surfaceHolder);

                    // The delegate receives the camera's current parameters and returns the set to
                    // apply; without a delegate the camera keeps its defaults.
                    if (delegate != null) {
                        Camera.Parameters cameraParams = newCamera.getParameters();
                        Camera.Parameters adjustedParameters = delegate.adjustParameters(cameraParams);
                        newCamera.setParameters(adjustedParameters);
                    }
                } catch (IOException ex) {
                    // An IOException from setPreviewDisplay is only logged; the preview below is
                    // still started.
                    timber.log.Timber.i(ex, "Set Camera");
                }

                // Start camera live preview.
                camera.startPreview();
            }
        }
    }

    public void setDelegate(BaseCameraCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Open the default i.e. the first rear facing camera.
        if (camera == null) {
            // Camera.open throws a RuntimeException when the camera cannot be opened, for example
            // when another process holds it. In that case camera stays null and delegate.start is
            // not called.
            try {
                // Get camera.
                Camera newCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
                this.setCamera(newCamera);

                if (delegate != null) {
                    delegate.start();
                }
            } catch (RuntimeException e) {
                timber.log.Timber.v(e, "Camera cannot open.");
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout is redone only when this view's bounds change.
        if(changed) {
            final View child = this.getChildAt(0);
            final int cameraPreviewWidth = r - l;
            final int cameraPreviewHeight = b - t;

            // Without a preview size the surface simply fills this view.
            if (previewSize != null) {
                if (displayRotation == -1) {
                    displayRotation = CameraSizes.getCameraDisplayOrientation(activity);
                }

                // Center the child SurfaceView within the parent.
                int realHeight = DialogUtils.getRealDisplayHeight(activity);
                // The vertical center is half the real display height, not this view's height, so
                // the surface is centered on the screen.
                int actualTopPosition = realHeight / 2;

                // The surface is always as wide as this view, and its height keeps the preview's
                // aspect ratio; a landscape camera size is treated as rotated. Example: view width
                // 1080, real height 2160 and preview 720x1280 give scaling 1.5, height 1920 and
                // bounds (0, 120, 1080, 2040). A 1280x720 preview scales by 1080/720 and yields
                // the same bounds.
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
            } else {
                child.layout(0, 0, cameraPreviewWidth, cameraPreviewHeight);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The Surface has been created, acquire the camera and tell it where to draw.
        try {
            if (camera != null) {
                // Rebinds the camera to the new surface and restarts the preview that
                // surfaceDestroyed stopped.
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (IOException | RuntimeException ex) {
            timber.log.Timber.v(ex, "surfaceCreated");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Have to stop preview before making changes. Preview display will not be changed here.
        if(surfaceHolder.getSurface() == null){
            // preview surface does not exist
            return;
        }

        // The preview must be stopped before its orientation and preview size change; both are
        // applied below and the preview restarts. Any exception is printed, and the preview can
        // then stay stopped.
        try {
            // stop preview before making changes
            camera.stopPreview();

            Camera.Parameters parameters = camera.getParameters();
            if (displayRotation == -1) {
                displayRotation = CameraSizes.getCameraDisplayOrientation(activity);
            }
            camera.setDisplayOrientation(displayRotation);
            // setDisplayOrientation rotates the on-screen preview, while setRotation sets the
            // rotation recorded for captured pictures; both use the same cached angle.
            parameters.setRotation(displayRotation);

            // Without a preview size from onMeasure, the camera's current preview size is kept.
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            camera.setParameters(parameters);

            // start preview with new settings
            camera.startPreview();

        } catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the preview stops; the camera stays open until the view detaches.
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // setCamera(null) stops the preview and releases the camera.
        this.setCamera(null);

        if (delegate != null) {
            delegate.stop();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Compute a new width and height from the passed-in measure specs.
        final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);

        // Set the newly measured dimensions.
        setMeasuredDimension(width, height);

        try {
            // The largest supported preview size that fits the measured width and height under
            // cameraConfig becomes the size that onLayout and surfaceChanged use. Any exception
            // here, including the one raised when no camera is open, goes to delegate.postError.
            Camera.Parameters param = camera.getParameters();
            previewSize = CameraSizes.findLargestFittingSize(width, height, param.getSupportedPreviewSizes(), cameraConfig);
        } catch (Exception ex) {
            delegate.postError(ex);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event){
        // Only ACTION_DOWN is consumed; every other action returns false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int x = (int) event.getX();
                int y = (int) event.getY();

                int viewWidth = this.getWidth();
                int viewHeight = this.getHeight();
                final int FOCUS_AREA_OFFSET = 100;

                // Taps within 100 px of any edge do not start autofocus but are still consumed.
                // Example: in a 1080x1920 view the active area spans x 100 to 980 and y 100 to
                // 1820, so a tap at (50, 500) is ignored.
                Rect touchRect = new Rect(
                        FOCUS_AREA_OFFSET,
                        FOCUS_AREA_OFFSET,
                        viewWidth - FOCUS_AREA_OFFSET,
                        viewHeight - FOCUS_AREA_OFFSET);

                if (touchRect.contains(x, y)) {
                    if (delegate != null) {
                        // The delegate receives this view and the current camera, which is null if
                        // opening it failed.
                        delegate.startAutoFocus(this, camera);
                    }
                }

                return true;
            default:
                break;
        }

        return false;
    }
}
