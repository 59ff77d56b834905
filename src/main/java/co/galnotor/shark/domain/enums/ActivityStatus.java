/*
 * Maps activity statuses to lowercase strings. fromStatus scans the constants in order and returns
 * NEW for an unknown or null status.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("unused")
public enum ActivityStatus {
    NEW("new"),
    PARTIAL("partial"),
    COMPLETED("completed"),
    SEALED("sealed");

    private final String status;

    ActivityStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public static ActivityStatus fromStatus(String status) {
        for(ActivityStatus x : values())
            if (x.getStatus().equals(status))
                return x;
        return NEW;
    }

}
