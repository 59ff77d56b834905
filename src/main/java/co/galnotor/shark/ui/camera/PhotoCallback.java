/*
 * Takes a single proof photo. It configures the camera for JPEG capture with a thumbnail and
 * writes the picture bytes to a timestamped file in the app's files directory. It then posts a
 * sticky VisualDataEntry of type PROOF with the file path, or a sticky CaptureEndedEvent if
 * writing fails.
 */
package co.galnotor.shark.ui.camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.Config;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.enums.VisualDataType;
import co.galnotor.shark.events.CaptureEndedEvent;
import co.galnotor.shark.events.VisualDataEntry;
import co.galnotor.shark.util.CameraSizes;
import co.galnotor.shark.util.DateUtils;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class PhotoCallback extends BaseCameraCallback {

    private CameraConfig config;

    public PhotoCallback(CameraConfig config) {
        this.config = config;
        // Injection fills eventBus and context, which onPictureTaken needs for the files directory
        // and for posting results.
        Components.getCameraComponent().injectPhotoCallback(this);
    }

    @Override
    public Camera.Parameters adjustParameters(Camera.Parameters params) {
        // Size and JPEG quality come from the camera config; the quality is the store-image
        // setting, not the set-image one that vision capture uses.
        Camera.Size size = CameraSizes.findBestSize(params.getSupportedPictureSizes(), config);

        params.setPictureSize(size.width, size.height);
        params.setPictureFormat(ImageFormat.JPEG);
        params.setJpegQuality(config.getStoreImageJpegQuality());
        setThumbnailSize(params, config);

        return params;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void onShutter() {
        // Do nothing
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        // The preview is stopped so the captured frame stays on screen; it is not restarted here.
        camera.stopPreview();
        String timestamp = DateUtils.formatDate(new Date(), Config.fileTimestampFormat);

        File file = new File(context.getFilesDir(), "IMG_" + timestamp + ".jpg");

        // A file with the same timestamped name is deleted first, so a second photo within the
        // same timestamp replaces it.
        if (file.exists()) {
            file.delete();
        }
        String filePath = file.getPath();

        try {
            FileUtils.writeAndSync(bytes, new FileOutputStream(filePath));
        } catch (IOException exception) {
            DialogUtils.showInfoToast(context, context.getString(R.string.toast_error_image_save_failed));
            timber.log.Timber.i(exception, "onPictureTaken");
            timber.log.Timber.w("Saving picture failed");
            // Sticky posts let a subscriber that registers later still receive the last result.
            eventBus.postSticky(new CaptureEndedEvent());
            return;
        }
        timber.log.Timber.i("Uncompressed photo saved.");

        eventBus.postSticky(new VisualDataEntry(VisualDataType.PROOF, filePath));
    }
}
