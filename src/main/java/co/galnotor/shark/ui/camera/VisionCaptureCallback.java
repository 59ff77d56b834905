/*
 * Captures the pictures of an image set and stores each with the phone's orientation at the moment
 * of capture. start registers on the event bus and with the accelerometer and magnetometer, whose
 * latest readings onSensorChanged keeps. onPictureTaken hands the bytes to the vision test suite
 * and turns the readings into orientation and inclination. visionTestsFinished handles the
 * ImageResult: it either saves and persists the image or writes a file for review, and
 * imageReviewAccepted persists a reviewed file. persistResult writes to Realm by replacing the
 * image given by imageId, replacing the image at the grid position when reshoot is set, or adding
 * a new image to the set.
 */
package co.galnotor.shark.ui.camera;

import android.accounts.Account;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import co.galnotor.shark.Components;
import co.galnotor.shark.Config;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.enums.VisualDataType;
import co.galnotor.shark.events.ArrowClickedEvent;
import co.galnotor.shark.events.CaptureEndedEvent;
import co.galnotor.shark.events.ImageReviewAcceptedEvent;
import co.galnotor.shark.events.ImageResult;
import co.galnotor.shark.events.VisionTestsFailedEvent;
import co.galnotor.shark.events.MissingSensorReadingsEvent;
import co.galnotor.shark.events.ImageRecapturedEvent;
import co.galnotor.shark.events.VisionTestsPassedEvent;
import co.galnotor.shark.events.VisualDataEntry;
import co.galnotor.shark.util.AnalyticsLogger;
import co.galnotor.shark.util.CameraSizes;
import co.galnotor.shark.util.FileUtils;
import co.galnotor.shark.vision.VisionTestResult;
import co.galnotor.shark.vision.VisionTestSuite;

import com.birbit.android.jobqueue.JobManager;
import com.fasterxml.jackson.core.JsonProcessingException;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisionCaptureCallback extends BaseCameraCallback implements SensorEventListener {
    @Inject
    protected Account account;

    @Inject
    protected Executor executor;

    @Inject
    protected JobManager jobManager;

    @Inject
    protected SensorManager sensorManager;

    /**
     * Filled from the same provider as the inherited context; used for file locations.
     */
    @Inject
    protected Context context2;

    /**
     * Realm instance used for the asynchronous transactions; when it is null, persistResult stores
     * nothing.
     */
    protected Realm realm;

    private final String imageSetId;

    private final CameraConfig config;

    private final Sensor accelerometer;

    private final Sensor magnetometer;

    /**
     * Grid position of the next image in the set, set by the constructor or by arrowClicked.
     */
    private int horizontalIndex;
    private int verticalIndex;
    /**
     * When true, the next persist replaces the image already stored at the grid position instead
     * of adding a new one.
     */
    private boolean reshoot;

    /**
     * Latest three-axis readings, null until the first event from each sensor arrives.
     */
    private float[] accelerometerReading;
    private float[] magneticReading;

    /**
     * Values from the last onPictureTaken, read by persistResult when storing the image.
     */
    private float focalLength;
    private float[] orientation;
    private float inclination;
    /**
     * Set only by the imageId constructor; when non-null, each persist replaces that image instead
     * of using the grid position.
     */
    private String imageId;
    private VisionTestSuite visionTests;

    public VisionCaptureCallback(Realm realm, String imageSetId, CameraConfig cameraConfig) {
        // Injection must run first, because the test suite needs executor and eventBus and the
        // sensor lookup needs sensorManager.
        Components.getCameraComponent().injectVisionCallback(this);

        this.realm = realm;
        visionTests = new VisionTestSuite(executor, eventBus, cameraConfig);

        this.imageSetId = imageSetId;

        // Either sensor may be absent; the null is kept and checked in start and onPictureTaken.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        if (accelerometer == null) {
            timber.log.Timber.w("NO ACCELEROMETER !");
        }

        if (magnetometer == null) {
            timber.log.Timber.w("NO MAGNETOMETER !");
        }

        this.config = cameraConfig;
    }

    public VisionCaptureCallback(Realm realm, String setId, int horizontalIndex, int verticalIndex, CameraConfig cameraConfig) {
        // Both chained constructors go through this one, so injection and sensor setup happen for
        // all three.
        this(realm, setId, cameraConfig);

        this.horizontalIndex = horizontalIndex;
        this.verticalIndex = verticalIndex;
    }

    public VisionCaptureCallback(Realm realm, String setId, String imageId, CameraConfig cameraConfig) {
        this(realm, setId, cameraConfig);

        this.imageId = imageId;
    }

    @Override
    public Camera.Parameters adjustParameters(Camera.Parameters params) {
        // Uses the set-image JPEG quality; the thumbnail size is set through the base class.
        Camera.Size size = CameraSizes.findBestSize(params.getSupportedPictureSizes(), config);

        params.setPictureSize(size.width, size.height);
        params.setPictureFormat(ImageFormat.JPEG);
        params.setJpegQuality(config.getSetImageJpegQuality());

        // Rotate the picture when the picture size is wider than it is tall.
        if (params.getPictureSize().width > params.getPictureSize().height) {
            params.setRotation(90);
        }

        setThumbnailSize(params, config);

        return params;
    }

    @Override
    public void start() {
        // Registering lets the @Subscribe methods below receive events; stop undoes it.
        eventBus.register(this);

        if (sensorManager != null) {
            // Register for sensor updates.
            if (accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            }

            if (magnetometer != null) {
                sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public void stop() {
        eventBus.unregister(this);
        // Removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onShutter() {
        // Do nothing
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        visionTests.start(bytes);

        camera.stopPreview();

        // Missing readings are reported, but the capture still goes on.
        if (magneticReading == null || accelerometerReading == null) {
            eventBus.post(new MissingSensorReadingsEvent());
        }

        float[] rotation = new float[9];
        float[] inclinationMatrix = new float[9];
        orientation = new float[3];

        if (accelerometerReading == null || magneticReading == null) {
            // Without both readings the stored inclination is 0 and orientation stays all zeros,
            // which serializes as [0.0,0.0,0.0].
            inclination = 0.0F;
        } else {
            // getOrientation fills azimuth, pitch and roll in radians from the rotation matrix;
            // the inclination comes from the separate inclination matrix.
            SensorManager.getRotationMatrix(rotation, inclinationMatrix, accelerometerReading, magneticReading);
            SensorManager.getOrientation(rotation, orientation);
            inclination = SensorManager.getInclination(inclinationMatrix);
        }

        Camera.Parameters parameters = camera.getParameters();
        // Focal length is read from the current camera parameters, in millimetres.
        focalLength = parameters.getFocalLength();

        eventBus.post(new CaptureEndedEvent());
        // The preview is restarted right away so the next image can be framed while the result is
        // processed.
        camera.startPreview();
    }

    /**
     * Runs on the main thread, so the file write in saveImage happens there as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void visionTestsFinished(ImageResult event) {
        AnalyticsLogger.logSetImageCaptured(event.getResult().getHighlightClippingRatio(), event.getResult().getBlurVariance());

        VisionTestResult result = event.getResult();
        if (result.isSuccessful()) {
            try {
                // ready stays false after a passed test; arrowClicked sets it back for the next
                // grid position.
                ready = false;
                persistResult(saveImage(event.getImageBytes()), event.getImageBytes().length, result);
                eventBus.post(new VisionTestsPassedEvent());
            } catch (IOException e) {
                e.printStackTrace();
                timber.log.Timber.i(e, "Couldn't save image to file");
            }
        } else {
            // A failed test still keeps the bytes in a file so they can be reviewed, and ready is
            // restored so a new shot can be taken.
            String tempFilePath = saveToTempFile(event.getImageBytes());
            eventBus.post(new VisionTestsFailedEvent(tempFilePath, event.getResult()));
            ready = true;
        }
    }

    private String saveToTempFile(byte[] bytes) {
        String timestamp = Config.fileTimestampFormat.format(new Date());

        // Named like saveImage; an existing file with the same timestamp name is replaced.
        File file = new File(context2.getFilesDir(), "IMG_" + timestamp + ".jpg");

        if (file.exists()) {
            file.delete();
        }

        try {
            writeFile(file, bytes);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the partly written file is removed.
            file.delete();
        }

        return file.getPath();
    }

    @Subscribe
    public void imageReviewAccepted(ImageReviewAcceptedEvent event) {
        // The reviewed file is persisted as it is, with the test measures carried by the event and
        // its size read from disk.
        File imageFile = new File(event.getPath());
        VisionTestResult result = new VisionTestResult();
        result.setBlurVariance(event.getBlurVariance());
        result.setHighlightClippingRatio(event.getHighlightClippingRatio());

        persistResult(imageFile.getPath(), imageFile.length(), result);

        ready = false;
    }

    private void persistResult(String path, long fileSize, VisionTestResult result) {
        // Fields are copied to locals before the asynchronous transaction, so a later shot that
        // changes them cannot alter what this transaction writes.
        int hIndex = horizontalIndex;
        int vIndex = verticalIndex;
        float shotInclination = inclination;
        float shotFocalLength = focalLength;
        float[] shotOrientation = orientation;

        if (imageId != null) {
            if (realm != null) {
                // Replacement mode updates the stored image identified by imageId with the new
                // file and measurements and updates its set's end time. On success the retake is
                // logged and an ImageRecapturedEvent carries the new path.
                realm.executeTransactionAsync(
                        (special_realm) -> {
                            // Any exception, including the checked one from serializeOrientation,
                            // is rethrown unchecked, so the transaction is cancelled and the error
                            // callback runs.
                            try {
                                Image image = special_realm.where(Image.class).equalTo("id", imageId).findFirst();
                                ImageSet set = special_realm.where(ImageSet.class).equalTo("id", image.getImageSetId()).findFirst();

                                // The replaced image's own file is removed before its path is
                                // overwritten.
                                FileUtils.deleteGalleryImage(image);

                                image.setImagePath(path);
                                image.setFileSize(fileSize);
                                image.setInclination(shotInclination);
                                image.setFocalLength(shotFocalLength);
                                image.setOrientation(serializeOrientation(shotOrientation));
                                image.setCapturedAt(new Date());
                                image.setBlurMeasure(result.getBlurVariance());
                                image.setHighlightClippingRatio(result.getHighlightClippingRatio());

                                set.setEndedAt(new Date());

                            } catch (Exception error) {
                                throw new RuntimeException(error);
                            }
                        },
                        () -> {
                            AnalyticsLogger.logSetImageRetaken();
                            eventBus.post(new ImageRecapturedEvent(path));
                        },
                        error -> {
                            // On failure the new file is deleted, and the log records whether the
                            // deletion worked.
                            File file = new File(path);

                            if (file.exists()) {
                                timber.log.Timber.v(error, "processImage %b", file.delete());
                            }
                        }
                );
            }
        } else {
            if (realm != null) {
                // Grid mode either replaces the image at (hIndex, vIndex) when reshoot is set, or
                // creates a new image and appends it to the set.
                realm.executeTransactionAsync(
                        (special_realm) -> {
                            try {
                                ImageSet set = special_realm.where(ImageSet.class).equalTo("id", imageSetId).findFirst();

                                if (reshoot) {
                                    // reshoot is read from the field when the transaction runs and
                                    // cleared there, so it applies to a single persist.
                                    reshoot = false;

                                    Image image = special_realm
                                            .where(Image.class)
                                            .equalTo("imageSetId", imageSetId)
                                            .equalTo("horizontalIndex", hIndex)
                                            .equalTo("verticalIndex", vIndex)
                                            .findFirst();

                                    FileUtils.deleteGalleryImage(image);

                                    image.setImagePath(path);
                                    image.setInclination(shotInclination);
                                    image.setFocalLength(shotFocalLength);
                                    image.setOrientation(serializeOrientation(shotOrientation));
                                    image.setCapturedAt(new Date());
                                    image.setFileSize(fileSize);
                                    // A reshot image also takes the visit id of its set.
                                    image.setVisitId(set.getVisitId());
                                    image.setBlurMeasure(result.getBlurVariance());
                                    image.setHighlightClippingRatio(result.getHighlightClippingRatio());

                                    set.setEndedAt(new Date());
                                } else {
                                    // A new image is built from the path, the shot values, the set
                                    // id and the grid position.
                                    Image image = new Image(
                                            path,
                                            shotInclination,
                                            shotFocalLength,
                                            serializeOrientation(shotOrientation),
                                            imageSetId,
                                            hIndex,
                                            vIndex
                                    );

                                    image.setFileSize(fileSize);
                                    image.setBlurMeasure(result.getBlurVariance());
                                    image.setHighlightClippingRatio(result.getHighlightClippingRatio());

                                    // Reads copyToRealmOrUpdate's result back as storedImage and adds it to the set
                                    // instead of the image object built here.
                                    Image storedImage = special_realm.copyToRealmOrUpdate(image);

                                    set.getImages().add(storedImage);
                                    set.setEndedAt(new Date());
                                }
                            } catch (Exception error) {
                                throw new RuntimeException(error);
                            }
                        },
                        () -> {
                            // Success posts a VisualDataEntry of type IMAGE_SET with the saved
                            // path.
                            eventBus.post(new VisualDataEntry(VisualDataType.IMAGE_SET, path));
                        },
                        error -> {
                            File file = new File(path);

                            if (file.exists()) {
                                timber.log.Timber.v(error, "processImage %b", file.delete());
                            }
                        }
                );
            }
        }
    }

    private String saveImage(byte[] bytes) throws IOException {
        String timestamp = Config.fileTimestampFormat.format(new Date());

        // Timestamped name in the app's files directory; an existing file of that name is deleted
        // before writing.
        File file = new File(context2.getFilesDir(), "IMG_" + timestamp + ".jpg");

        if (file.exists()) {
            file.delete();
        }

        // Unlike saveToTempFile, a write failure propagates to the caller.
        writeFile(file, bytes);

        return file.getPath();
    }

    private void writeFile(File file, byte[] bytes) throws IOException {
        FileUtils.writeAndSync(bytes, new FileOutputStream(file.getPath()));
        timber.log.Timber.i("Uncompressed image saved.");
    }

    private byte[] serializeOrientation(float[] orientation) throws JsonProcessingException {
        // Writes the float array as JSON bytes with the shared mapper; for example, three zeros
        // become [0.0,0.0,0.0].
        return Components.getCameraComponent().objectMapper().writeValueAsBytes(orientation);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;

        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copies the first three values into a new array instead of keeping the event's own
            // array.
            accelerometerReading = new float[]{event.values[0], event.values[1], event.values[2]};
        } else if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticReading = new float[]{event.values[0], event.values[1], event.values[2]};
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Do nothing
    }

    @Subscribe
    public void arrowClicked(ArrowClickedEvent event) {
        // Selects the grid position and reshoot mode for the next shot and reopens capture by
        // setting ready.
        reshoot = event.isReshoot();
        ready = true;

        horizontalIndex = event.getHorizontalIndex();
        verticalIndex = event.getVerticalIndex();
    }
}
