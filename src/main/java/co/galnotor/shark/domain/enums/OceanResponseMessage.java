/*
 * Maps response message strings to constants.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("WeakerAccess")
public enum OceanResponseMessage {
    SUCCESS("success"),
    PASSWORD_WRONG ("password_wrong"),
    PASSWORD_MISMATCH("password_mismatch");

    private final String message;

    OceanResponseMessage(String message) {
        this.message = message;
    }

    public String toMessage() {
        return message;
    }

    /**
     * There is no fallback here: an unknown or null message returns null, so callers must check
     * the result before using it.
     */
    public static OceanResponseMessage fromMessage(String message) {
        for (OceanResponseMessage oceanResponseMessage : values())
            if (oceanResponseMessage.toMessage().equals(message))
                return oceanResponseMessage;
        return null;
    }
}
