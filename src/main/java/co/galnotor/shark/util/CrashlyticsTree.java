/*
 * Timber tree that forwards only ERROR-priority logs to Crashlytics with a prefixed tag, and
 * reports any attached throwable as a non-fatal exception; all other priorities are dropped.
 */
package co.galnotor.shark.util;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

public class CrashlyticsTree extends timber.log.Timber.Tree {

    @Override
    protected void log(final int priority, final String tag, final String message, final Throwable throwable) {
        if (priority == Log.ERROR){
            Crashlytics.log(priority, String.format("Crashlytics Tree : %s", tag), message);
            if (throwable != null){
                Crashlytics.logException(throwable);
            }
        }
    }
}
