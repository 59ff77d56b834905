package co.galnotor.shark;

import android.Manifest;

/**
 * App-wide constants: the permissions the login needs, the store listing, preference file and
 * broadcast names.
 */
public final class AppConstants {

    /** Checked together before logging in. */
    public static final String[] requiredPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /** The app's store listing. */
    public static final String marketUrl = "market://details?id=co.galnotor.shark";

    private AppConstants() {
    }

    public static final class PreferenceKeys {

        public static final String preferenceFileKey = "co.galnotor.shark.preferences";

        private PreferenceKeys() {
        }
    }

    /**
     * Broadcasts sent to other apps; the code extra tells which sync finished or which error
     * happened.
     */
    public static final class Broadcasts {

        public static final String successAction = "co.galnotor.shark.broadcast.SUCCESS";

        public static final String errorAction = "co.galnotor.shark.broadcast.ERROR";

        private Broadcasts() {
        }

        public enum SyncType {
            INITIAL(1), UPLOAD(2), VISIT(3);

            private final int value;

            SyncType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        public enum EventType {
            STORE(1), VERSION(2), LOGIN(3), DATA(4), CONNECTION(5), PERMISSION(6);

            private final int value;

            EventType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
