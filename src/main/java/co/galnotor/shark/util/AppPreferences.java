/*
 * Reads and writes a few app settings in one private shared-preferences file: the selected
 * environment index, a forced-password-change flag, and the camera preview scale and size.
 */
package co.galnotor.shark.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.Config;
import co.galnotor.shark.domain.entities.notpersistent.CameraPreviewMeasurements;

import javax.inject.Inject;

public class AppPreferences {

    protected final SharedPreferences preferences;

    @Inject
    protected AppPreferences(Context context)  {
        this.preferences = context.getSharedPreferences(AppConstants.PreferenceKeys.preferenceFileKey, Context.MODE_PRIVATE);
    }


    public Config.Environment getOceanConfig(){
        // The stored index picks from Config.Environment.values(), so it depends on enum order,
        // and an index outside that array throws ArrayIndexOutOfBoundsException.
        int index = preferences.getInt("oceanConfigIndex", Config.defaultEnvironment);
        return Config.Environment.values()[index];
    }

    @SuppressLint("ApplySharedPref")
    public void setOceanConfigIndex(final int index){     //commit right now
        final SharedPreferences.Editor editor = preferences.edit();
        // commit writes synchronously and blocks the caller, unlike the apply calls below, which
        // write in the background.
        editor.putInt("oceanConfigIndex", index).commit();
    }

    public void setPasswordChangeForce(final boolean change){
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("passwordChangeForce", change).apply();
    }

    public boolean isPasswordChangeForce(){
        return preferences.getBoolean("passwordChangeForce", false);
    }

    public void saveCameraPreviewMeasurements(CameraPreviewMeasurements measurements){
        final SharedPreferences.Editor editor = preferences.edit();
        // SharedPreferences has no double type, so the scale is stored as its 64-bit pattern and
        // decoded again with longBitsToDouble.
        editor.putLong("scale", Double.doubleToRawLongBits(measurements.getScale()));
        editor.putInt("height", measurements.getHeight());
        editor.putInt("width", measurements.getWidth());
        editor.apply();
    }

    public CameraPreviewMeasurements loadCameraPreviewMeasurements(){
        // With nothing saved, the scale decodes to 1.0 and height and width come back as 0.
        double scale = Double.longBitsToDouble(preferences.getLong("scale", Double.doubleToLongBits(1)));
        int height = preferences.getInt("height", 0);
        int width = preferences.getInt("width", 0);
        return new CameraPreviewMeasurements(scale, height, width);
    }

}
