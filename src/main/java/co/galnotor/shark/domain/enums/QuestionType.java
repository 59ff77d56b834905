/*
 * Pairs question kinds with class-style type names such as "SingleChoiceQuestion".
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("WeakerAccess")
public enum QuestionType {

    MULTI_CHOICE("MultiChoiceQuestion"),
    MULTI_COMBO("MultiComboQuestion"),
    MULTI_ENTRY("MultiEntryQuestion"),
    SINGLE_CHOICE("SingleChoiceQuestion"),
    SINGLE_ENTRY("SingleEntryQuestion"),
    INFORMATION("InformationQuestion"),
    SCALE("ScaleQuestion"),
    RATIO("RatioQuestion"),
    ORDER("OrderQuestion"),
    PHOTO("PhotoQuestion");
    
    private final String type;

    QuestionType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Matching is exact and case-sensitive, so "singlechoicequestion" or null falls through to
     * SINGLE_CHOICE.
     */
    public static QuestionType fromType(String type) {
        for(QuestionType questionType : values())
            if (questionType.getType().equals(type))
                return questionType;
        return SINGLE_CHOICE;
    }
}
