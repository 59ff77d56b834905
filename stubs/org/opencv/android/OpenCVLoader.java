// Stand-in for the OpenCV Android SDK's org.opencv.android.OpenCVLoader. The OpenCV Java API and its native
// library come from org.openpnp:opencv (natives for linux x86_64 and ARMv8 among others); initDebug() loads
// that native library, as the SDK's loads the one packed in the APK.
package org.opencv.android;

public class OpenCVLoader {
    private static volatile boolean loaded;

    public static synchronized boolean initDebug() {
        if (loaded) {
            return true;
        }
        try {
            nu.pattern.OpenCV.loadLocally();
            loaded = true;
        } catch (Throwable t) {
            android.util.Log.e("OpenCV/StaticHelper", "OpenCV native library could not be loaded", t);
            loaded = false;
        }
        return loaded;
    }
}
