/*
 * Rule scopes activity and visit, keyed by lowercase strings. fromScope defaults to ACTIVITY for
 * unmatched or null strings.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("WeakerAccess")
public enum RuleScope {

    ACTIVITY("activity"),
    VISIT("visit");

    private final String scope;

    RuleScope(String scope) {
        this.scope = scope;
    }

    public String getScope() {
        return scope;
    }

    public static RuleScope fromScope(String scope) {
        for (RuleScope ruleScope : values())
            if (ruleScope.getScope().equals(scope))
                return ruleScope;
        return ACTIVITY;
    }
}
