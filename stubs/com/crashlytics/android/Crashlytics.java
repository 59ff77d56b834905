// Stand-in for Crashlytics' com.crashlytics.android.Crashlytics (Fabric SDK 2.x; not on Maven Central). There is
// no crash-report server: the static calls the app makes hand on to Android's log.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "CrashlyticsCore";
    private static volatile String userIdentifier;
    private static volatile String userName;
    private static volatile String userEmail;

    public static void logException(Throwable throwable) {
        Log.w(TAG, "Logged exception (user " + userIdentifier + ", " + userName + ", " + userEmail + ")", throwable);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }
}
