package co.galnotor.shark.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.CamcorderProfile;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;

/**
 * The device the app runs on, one for {@link StartApp} and the job tests (their base class): its
 * screen, Android's rules for the manifest's target SDK (toasts, GPS status), its camera, media
 * recorder, display surfaces, video view and account service (the shadows below), and, set up before each run, a
 * back camera pointed at a grey wall, an accelerometer and a magnetometer, and a 720p camcorder.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowTextToast.class, ShadowGpsStatusLocationManager.class,
        ShadowDeviceCamera.class, ShadowDeviceMediaRecorder.class, ShadowDeviceSurfaceView.class, ShadowDeviceVideoView.class,
        ShadowDeviceAccountManager.class})
public abstract class Device {

    @Before
    public void setUpDevice() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        ShadowDeviceCamera.lens = null;
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // 720p H.264 with AAC
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
                ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_HIGH, 2, 2, 5000000, 30, 1280, 720, 3, 96000, 44100, 1));
    }
}
