package co.galnotor.shark.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Static helper telling whether the app is what the user sees.
 */
public final class AppState {

    private AppState() {
    }

    /**
     * True when one of the app's processes runs in the foreground.
     */
    public static boolean isInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
