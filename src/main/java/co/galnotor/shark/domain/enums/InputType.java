/*
 * Maps input kinds to lowercase strings through toType. fromType scans in declaration order and
 * returns TEXT when nothing matches, including a null type.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("WeakerAccess")
public enum InputType {

    NUMERIC("numeric"),
    TEXT("text"),
    DECIMAL("decimal"),
    INTEGER("integer"),
    DATE("date"),
    EMAIL("email"),
    PHONE("phone"),
    CUSTOM("custom");

    private final String type;

    InputType(String type) {
        this.type = type;
    }

    public String toType() {
        return this.type;
    }

    public static InputType fromType(String type) {
        for (InputType inputType : values())
            if (inputType.toType().equals(type))
                return inputType;
        return TEXT;
    }
}
