package co.galnotor.shark.support;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * The device's camera: it focuses when asked and then calls back, and a picture it takes is the
 * JPEG file in front of it ({@link #lens}), handed to the jpeg callback on the main thread as the
 * camera service would.
 */
@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {

    /** What the camera is pointed at: the picture file its next shots give. */
    public static File lens;

    @RealObject
    private Camera camera;

    /** Robolectric's parameters plus what this device also reports: focal length and thumbnail sizes. */
    @Implementation
    @Override
    protected Camera.Parameters getParameters() {
        Camera.Parameters parameters = super.getParameters();
        if (parameters.get("focal-length") == null) {
            parameters.set("focal-length", "4.2");
            parameters.set("jpeg-thumbnail-size-values", "320x240,0x0");
        }
        return parameters;
    }

    @Implementation
    @Override
    protected void autoFocus(Camera.AutoFocusCallback callback) {
        super.autoFocus(callback);
        new Handler(Looper.getMainLooper()).post(() -> callback.onAutoFocus(true, camera));
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shutter != null) {
                shutter.onShutter();
            }
            if (jpeg != null) {
                try {
                    jpeg.onPictureTaken(Files.readAllBytes(lens.toPath()), camera);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        });
    }
}
