package co.galnotor.shark.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.enums.GpsStrictness;

import io.realm.Realm;

/**
 * Static GPS helpers for the landing screen.
 */
public final class GpsHelper {

    private GpsHelper() {
    }

    public static boolean isGpsProviderEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Called while GPS is off: the strictest GPS rule of the stored surveys decides. HARD makes the
     * user confirm and opens the location settings, SOFT only tells that GPS is off, OFF does nothing.
     */
    public static void checkGpsStrictness(Realm realm, Activity activity) {
        GpsStrictness strictness = GpsStrictness.OFF;
        for (Survey survey : realm.where(Survey.class).findAll()) {
            GpsStrictness surveyStrictness = GpsStrictness.fromStrictness(survey.getGpsStrictness());
            if (surveyStrictness.ordinal() > strictness.ordinal()) {
                strictness = surveyStrictness;
            }
        }
        switch (strictness) {
            case HARD:
                DialogUtils.showOkDialog(activity, activity.getString(R.string.message_gps_disabled),
                        (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
                break;
            case SOFT:
                DialogUtils.showInfoToast(activity, R.string.message_gps_disabled);
                break;
            default:
                break;
        }
    }
}
