/*
 * Visit outcomes with codes 0 and 1. fromCode maps any other code to SUCCEEDED.
 */
package co.galnotor.shark.domain.enums;

public enum VisitStatus {
    SUCCEEDED(0),
    FAILED(1);

    private final int code;

    VisitStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static VisitStatus fromCode(int code) {
        for (VisitStatus visitStatus: values())
            if (visitStatus.getCode() == code)
                return visitStatus;
        return SUCCEEDED;
    }
}
