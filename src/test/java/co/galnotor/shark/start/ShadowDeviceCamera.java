package co.galnotor.shark.start;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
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
 * JPEG file in front of it ({@link #lens}; a plain grey picture while none is), handed to the jpeg
 * callback on the main thread as the camera service would. A preview callback gets that picture as
 * an NV21 preview frame.
 */
@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {

    /** What the camera is pointed at: the picture file its next shots give (null: a grey wall). */
    public static File lens;

    private static byte[] picture() {
        if (lens == null) {
            Bitmap wall = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
            wall.eraseColor(Color.GRAY);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            wall.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return out.toByteArray();
        }
        try {
            return Files.readAllBytes(lens.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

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

    /** Once the preview runs, the picture in front of the lens arrives as a frame of its size. */
    @Implementation
    @Override
    protected void setPreviewCallback(Camera.PreviewCallback callback) {
        super.setPreviewCallback(callback);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isPreviewing()) {
                    invokePreviewCallback(previewFrame());
                }
            });
        }
    }

    /** The lens picture as an NV21 frame (luminance plane, then neutral chroma) at the preview size. */
    private byte[] previewFrame() {
        byte[] picture = picture();
        Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(width, height);
        camera.setParameters(parameters);
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, width * height, frame.length, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int luminance = (299 * ((pixel >> 16) & 0xff) + 587 * ((pixel >> 8) & 0xff) + 114 * (pixel & 0xff)) / 1000;
                frame[y * width + x] = (byte) luminance;
            }
        }
        return frame;
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shutter != null) {
                shutter.onShutter();
            }
            if (jpeg != null) {
                jpeg.onPictureTaken(picture(), camera);
            }
        });
    }
}
