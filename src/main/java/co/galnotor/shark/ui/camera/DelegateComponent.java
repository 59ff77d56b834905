/*
 * Declares the injection entry points for the camera capture classes and exposes a shared
 * ObjectMapper; DaggerDelegateComponent implements it.
 */
package co.galnotor.shark.ui.camera;

import co.galnotor.shark.annotations.PerDelegate;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Singleton;

@Singleton
@PerDelegate
public interface DelegateComponent {

    void injectVisionCallback(VisionCaptureCallback callback);

    void injectPhotoCapture(PhotoCapture captureCallback);

    void injectPhotoCallback(PhotoCallback captureCallback);

    void injectVideoRecorder(VideoRecorder callback);

    ObjectMapper objectMapper();
}
