/*
 * Looks up the system sensor service from a Context and casts it to SensorManager.
 */
package co.galnotor.shark;

import android.content.Context;
import android.hardware.SensorManager;

import javax.inject.Singleton;

public class SensorModule {

    /**
     * The annotation alone caches nothing here; each call queries the Context again.
     */
    @Singleton
    static SensorManager provideSensorManager(Context context) {
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

}
