/*
 * Combines the camera's focus, picture and shutter callbacks with parameter setup and start/stop
 * hooks.
 */
package co.galnotor.shark.ui.camera;

import android.hardware.Camera;

public interface CameraCaptureCallbacks extends Camera.AutoFocusCallback, Camera.PictureCallback, Camera.ShutterCallback {

    Camera.Parameters adjustParameters(Camera.Parameters parameters);

    void start();

    void stop();
}
