package io.realm;

/**
 * Used to indicate whether to use case sensitive matching or not
 */
public enum l {
    /** Values should be matched with case-sensitive conditions. */
    SENSITIVE(true),
    /** Values should be matched with case-insensitive conditions. */
    INSENSITIVE(false);

    /**
     * True for SENSITIVE and false for INSENSITIVE, fixed per constant.
     */
    private final boolean c;

    l(boolean isSensitive) {
        c = isSensitive;
    }

    /**
     * Returns whether matching is case-sensitive.
     */
    public boolean a() {
        return c;
    }
}
