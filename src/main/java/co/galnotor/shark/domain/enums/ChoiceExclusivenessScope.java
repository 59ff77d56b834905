/*
 * Two exclusiveness scopes, choice and question, looked up either by string or by position.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("WeakerAccess")
public enum ChoiceExclusivenessScope {

    CHOICE("choice"),
    QUESTION("question");

    private final String choiceExclusivenessScope;

    ChoiceExclusivenessScope(String choiceExclusivenessScope) {
        this.choiceExclusivenessScope = choiceExclusivenessScope;
    }

    public String getChoiceExclusivenessScope() {
        return choiceExclusivenessScope;
    }

    /**
     * Unknown or null strings fall back to CHOICE.
     */
    public static ChoiceExclusivenessScope fromScope(String choiceExclusivenessScope) {
        for (ChoiceExclusivenessScope scope : values())
            if (scope.getChoiceExclusivenessScope().equals(choiceExclusivenessScope))
                return scope;

        return CHOICE;
    }

    /**
     * Uses declaration order, so 0 gives CHOICE and 1 gives QUESTION. Any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static ChoiceExclusivenessScope fromScope(int i) {
        return values()[i];
    }
}
