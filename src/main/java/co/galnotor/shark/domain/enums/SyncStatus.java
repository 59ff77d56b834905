/*
 * Sync states with integer codes 0 to 3.
 */
package co.galnotor.shark.domain.enums;

public enum SyncStatus {
    NOT_SYNCED(0),
    SYNCING(1),
    SYNCED(2),
    ERROR(3);

    private final int code;

    SyncStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Any code outside 0 to 3, such as -1 or 4, maps to NOT_SYNCED.
     */
    public static SyncStatus fromCode(int code) {
        for (SyncStatus syncStatus: values())
            if (syncStatus.getCode() == code)
                return syncStatus;
        return NOT_SYNCED;
    }
}
