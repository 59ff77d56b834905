package co.galnotor.shark.util;

import android.location.Location;

import timber.log.Timber;

/**
 * Records the app's analytics events; each event goes to the log through Timber.
 */
public final class AnalyticsLogger {

    private AnalyticsLogger() {
    }

    public static void logVisitLocationRecorded(Location location) {
        Timber.i("Analytics: visit location recorded %s", location);
    }

    public static void logLogIn(boolean success) {
        Timber.i("Analytics: log in, success %b", success);
    }

    public static void logAppStarted(boolean matching) {
        Timber.i("Analytics: app started, matching %b", matching);
    }

    public static void logAppUpdateRequired(int appVersion) {
        Timber.i("Analytics: app update required, version %d", appVersion);
    }

    public static void logPhotoShootDirectionSelected(boolean rtl) {
        Timber.i("Analytics: photo shoot direction selected, right to left %b", rtl);
    }

    public static void logAutoFocusFailed() {
        Timber.i("Analytics: auto focus failed");
    }

    public static void logSetImageCaptured(double highlightClippingRatio, double blurVariance) {
        Timber.i("Analytics: set image captured, blur variance %f, highlight clipping ratio %f", blurVariance, highlightClippingRatio);
    }

    public static void logSetImageRetaken() {
        Timber.i("Analytics: set image retaken");
    }

    public static void logActivityDeleted(int groupCount, int imageSetCount) {
        Timber.i("Analytics: activity deleted, groups %d, image sets %d", groupCount, imageSetCount);
    }

    public static void logVisitDeleted(int visitCount, int activityCount) {
        Timber.i("Analytics: visit deleted, visits %d, activities %d", visitCount, activityCount);
    }
}
