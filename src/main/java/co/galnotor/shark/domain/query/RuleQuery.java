/*
 * Field-name constants for rules; the second group names the ruleable and container type/id pairs
 * a rule points to.
 */
package co.galnotor.shark.domain.query;

public interface RuleQuery {
    String ID = "id";
    String SCOPE = "scope";
    String TYPE = "type";
    String EXPRESSION = "expression";

    String RULEABLE_TYPE = "ruleableType";
    String RULEABLE_ID = "ruleableId";
    String CONTAINER_TYPE = "containerType";
    String CONTAINER_ID = "containerId";
}
