/*
 * Pairs answer types with class-style names such as "EntryAnswer". fromType returns the exact
 * match and CHOICE for anything else, null included.
 */
package co.galnotor.shark.domain.enums;

public enum AnswerType {
    ENTRY("EntryAnswer"), CHOICE("ChoiceAnswer"), PHOTO("PhotoAnswer"), VIDEO("VideoAnswer"), COMBO("ComboAnswer");

    private final String type;

    AnswerType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static AnswerType fromType(String type) {
        for(AnswerType answerType : values())
            if (answerType.getType().equals(type))
                return answerType;
        return CHOICE;
    }

}
