/*
 * Takes a still picture through the old Camera API and stores it as a store image in Realm.
 * adjustParameters picks the JPEG size, quality and rotation, and onPictureTaken writes the bytes
 * to a timestamped file in the app's files directory. With an imageId the shot replaces the file
 * of an existing StoreImage; without one it adds a new StoreImage to the visit named by visitId.
 * Both stores run in an async Realm transaction whose write goes through saveImage, and results go
 * out on the inherited event bus: ImageRecapturedEvent or VisualDataEntry on success, and
 * CaptureEndedEvent once the preview restarts. The last known location is read at construction and
 * again per shot, and saved with each image.
 */
package co.galnotor.shark.ui.camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.location.Location;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.DateFormats;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.VisualDataType;
import co.galnotor.shark.events.CaptureEndedEvent;
import co.galnotor.shark.events.ImageRecapturedEvent;
import co.galnotor.shark.events.VisualDataEntry;
import co.galnotor.shark.util.CameraSizes;
import co.galnotor.shark.util.DateUtils;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.FileUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class PhotoCapture extends BaseCameraCallback {

    /**
     * Set by the injection in the constructor before its first use; the fused location provider is
     * queried through it.
     */
    @Inject protected GoogleApiClient apiClient;
    protected Realm realm;
    private final String visitId;
    /**
     * Null for a new picture; when set by the four-argument constructor, the shot replaces the
     * file of the StoreImage with this id instead of adding a new record.
     */
    private String imageId;
    private CameraConfig config;
    /**
     * Read at construction and refreshed on each shot only when the provider returns a non-null
     * fix, so an older fix is kept rather than cleared; it stays null if no fix was ever read.
     */
    private Location location;

    public PhotoCapture(Realm realm, String visitId, CameraConfig config) {
        this.realm = realm;
        this.visitId = visitId;
        this.config = config;
        // Injection must come before the location lookup below, because apiClient is only set by
        // it.
        Components.getCameraComponent().injectPhotoCapture(this);
        try {
            location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        } catch (SecurityException e) {
            // Without location permission the capture still goes on, with location left as it was.
            Timber.i(e, "Location permission not granted.");
        }
    }

    public PhotoCapture(Realm realm, String visitId, String imageId, CameraConfig config) {
        // Delegates all setup, then marks the instance as a recapture of imageId.
        this(realm, visitId, config);
        this.imageId = imageId;
    }

    @Override
    public Camera.Parameters adjustParameters(Camera.Parameters parameters) {
        try {
            Camera.Size bestSize = CameraSizes.findBestSize(parameters.getSupportedPictureSizes(), config);
            parameters.setPictureSize(bestSize.width, bestSize.height);
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setJpegQuality(config.getStoreImageJpegQuality());
            // A landscape size such as 4032 by 3024 gets a JPEG rotation of 90 degrees; a size
            // whose width is not above its height keeps the default rotation.
            if (parameters.getPictureSize().width > parameters.getPictureSize().height) {
                parameters.setRotation(90);
            }
            setThumbnailSize(parameters, config);
        } catch (Exception e) {
            // Any failure is passed to postError, and the parameters come back with whatever was
            // set before the failing call.
            postError(e);
        }
        return parameters;
    }

    /**
     * start and stop do nothing for photo capture; the work happens in onPictureTaken.
     */
    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // The preview stays stopped while the file and transaction are set up, and is restarted
        // near the end of this method.
        camera.stopPreview();
        // The name is IMG_ plus the formatted current time plus .jpg, in the app's private files
        // directory.
        final String date = DateUtils.formatDate(new Date(), DateFormats.fileTimestampFormat);
        final File image = new File(context.getFilesDir(), "IMG_" + date + ".jpg");
        // A file left with the same name is removed so the write starts from nothing.
        if (image.exists()) image.delete();
        try {
            // Only the field is updated from this lookup; the transactions below read the field,
            // not this local.
            final Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
            if (location != null) this.location = location;
        } catch (SecurityException e) {
            Timber.i(e, "Location permission not granted.");
        }

        // With no Realm, nothing is stored and the written file is never created, but the preview
        // still restarts and CaptureEndedEvent is still posted.
        if (realm != null) {
            // A non-null imageId selects the recapture branch, which updates an existing
            // StoreImage in place.
            if (imageId != null)
                realm.executeTransactionAsync(r -> {
                            // Looked up again inside the background Realm, since Realm objects are
                            // tied to the thread that loaded them.
                            StoreImage storeImage = r.where(StoreImage.class)
                                    .equalTo("id", imageId)
                                    .findFirst();
                            // The old gallery file is removed once the new one is written and its
                            // path set on the record; a failed write cancels the transaction first.
                            String oldPath = storeImage.getFilePath();
                            saveImage(storeImage, image, data);
                            if (!image.getPath().equals(oldPath)) FileUtils.deleteFile(oldPath);
                            // The size stored is the length of the JPEG byte array that was
                            // written.
                            storeImage.setFileSize(data.length);
                            storeImage.setLocation(location);
                        },
                        () -> eventBus.post(new ImageRecapturedEvent(image.getPath())),
                        error -> {
                            if (image.exists()) {
                                // On a failed transaction the file written for this shot is
                                // deleted and the result of delete() is logged.
                                Timber.v(error, "processImage %b", image.delete());
                            }
                        });
            else realm.executeTransactionAsync(r -> {
                                // The visit is read inside the transaction so the new image can be
                                // linked to it and positioned after its existing images.
                                Visit visit = r.where(Visit.class)
                                        .equalTo("id", visitId)
                                        .findFirst();
                                StoreImage storeImage = new StoreImage();
                                saveImage(storeImage, image, data);
                                storeImage.setFileSize(data.length);
                                storeImage.setVisitId(visit.getId());
                                // Positions start at 1: a visit that already has two images gives
                                // the new one position 3.
                                storeImage.setPosition(visit.getStoreImages().size() + 1);
                                storeImage.setLocation(location);
                                // The unmanaged StoreImage is copied into Realm and the managed
                                // copy is appended to the visit's list.
                                visit.getStoreImages().add(r.copyToRealm(storeImage));
                            },
                    () -> eventBus.post(new VisualDataEntry(VisualDataType.STORE, image.getPath())),
                    error -> {
                        // On failure the file written for this shot is removed and the result of
                        // delete() is logged.
                        if (image.exists()) Timber.v(error, "processImage %b", image.delete());
                    });
        }
        // The preview restarts and CaptureEndedEvent is posted straight away, before the async
        // transaction has finished.
        camera.startPreview();
        // Sets the inherited ready flag back to true before CaptureEndedEvent goes out.
        ready = true;
        eventBus.post(new CaptureEndedEvent());
    }

    /**
     * When the write fails, the failure is reported and thrown on, so the caller's transaction is
     * cancelled and the record is not stored without its image.
     */
    private void saveImage(StoreImage storeImage, File image, byte[] data) {
        try {
            // The bytes are handed to FileUtils.writeAndSync with a new stream on the target path.
            FileUtils.writeAndSync(data, new FileOutputStream(image.getPath()));
            Timber.i("Uncompressed image saved.");
            // The path is set only after the write returned without IOException, so a failed write
            // leaves it unset.
            storeImage.setImagePath(image.getPath());
        } catch (IOException e) {
            // A partial file is deleted.
            DialogUtils.showInfoToast(context, context.getString(R.string.toast_error_image_save_failed));
            if (image.exists()) {
                Timber.i(e, "processImage %b", image.delete());
            }
            // A failed write therefore produces a CaptureEndedEvent here as well as the one
            // onPictureTaken posts.
            eventBus.post(new CaptureEndedEvent());
            // Wrapping in RuntimeException lets the failure leave the transaction lambda, which
            // cannot throw checked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onShutter() {
    }
}
