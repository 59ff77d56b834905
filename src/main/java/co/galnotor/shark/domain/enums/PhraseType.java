/*
 * Plain or HTML phrase format. fromType returns HTML for any string other than these two, null
 * included.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("WeakerAccess")
public enum PhraseType {
    PLAIN("plain"),
    HTML("html");

    private final String type;

    PhraseType(String type) {
        this.type = type;
    }

    public String toType() {
        return type;
    }

    public static PhraseType fromType(String type) {
        for (PhraseType phraseType : values())
            if (phraseType.toType().equals(type))
                return phraseType;
        return HTML;
    }

}
