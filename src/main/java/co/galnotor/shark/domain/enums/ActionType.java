/*
 * Maps four action types to lowercase strings. Because the constant's string calls equals,
 * fromType returns BOTH for an unknown or null input instead of throwing.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("WeakerAccess")
public enum ActionType {

    IMAGE("image"),
    QUESTIONNAIRE("questionnaire"),
    BOTH("both"),
    EITHER("either");

    private final String type;

    ActionType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static ActionType fromType(String type) {
        for (ActionType actionType : values())
            if (actionType.getType().equals(type))
                return actionType;
        return BOTH;
    }
}
