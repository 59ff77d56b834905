package co.galnotor.shark;

/**
 * Static camera switches.
 */
public final class CameraSettings {

    private static final boolean autoFocusEnabled = true;

    private CameraSettings() {
    }

    public static boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }
}
