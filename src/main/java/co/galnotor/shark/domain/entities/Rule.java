/*
 * Persisted rule keyed by an integer id, carrying a type string, a scope string, an Expression,
 * and two references that are each stored as an int id plus a String type. Public accessors
 * delegate to the realmGet$ and realmSet$ methods rather than the fields, so an override of those
 * methods sees every access; the base versions simply read or assign the fields. No method here
 * validates or derives any value.
 */
package co.galnotor.shark.domain.entities;

import io.realm.RealmObject;
import io.realm.br;
import io.realm.annotations.PrimaryKey;

public class Rule extends RealmObject implements br {
    /**
     * Realm keeps primary key values unique within the table; the id is never assigned in this
     * class, so it is 0 until setId is called.
     */
    @PrimaryKey
    private int id;
    private String type;
    /**
     * Stored only as a plain id and type pair with no object link, so nothing in this class
     * resolves what the pair refers to.
     */
    private int ruleableId;
    private String ruleableType;
    /**
     * Held as a single linked object rather than a list, and null until setExpression is called.
     */
    private Expression expression;
    /**
     * Same id plus type shape as ruleableId and ruleableType, again with no link resolution here.
     */
    private int containerId;
    private String containerType;
    /**
     * Free-form string; no accepted values are checked in this class.
     */
    private String scope;

    public Rule() {
    }
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        this.realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }


    public int getRuleableId() {
        return realmGet$ruleableId();
    }

    public void setRuleableId(int ruleableId) {
        this.realmSet$ruleableId(ruleableId);
    }

    public String getRuleableType() {
        return realmGet$ruleableType();
    }

    public void setRuleableType(String ruleableType) {
        this.realmSet$ruleableType(ruleableType);
    }

    public Expression getExpression() {
        return realmGet$expression();
    }

    public void setExpression(Expression expression) {
        this.realmSet$expression(expression);
    }

    public int getContainerId() {
        return realmGet$containerId();
    }

    public void setContainerId(int containerId) {
        this.realmSet$containerId(containerId);
    }

    public String getContainerType() {
        return realmGet$containerType();
    }

    public void setContainerType(String containerType) {
        this.realmSet$containerType(containerType);
    }

    public String getScope() {
        return realmGet$scope();
    }

    public void setScope(String scope) {
        this.realmSet$scope(scope);
    }

    @Override
    public int realmGet$containerId() {
        return containerId;
    }

    @Override
    public String realmGet$containerType() {
        return containerType;
    }

    @Override
    public Expression realmGet$expression() {
        return expression;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$ruleableId() {
        return ruleableId;
    }

    @Override
    public String realmGet$ruleableType() {
        return ruleableType;
    }

    @Override
    public String realmGet$scope() {
        return scope;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$containerId(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public void realmSet$containerType(String containerType) {
        this.containerType = containerType;
    }

    @Override
    public void realmSet$expression(Expression expression) {
        this.expression = expression;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$ruleableId(int ruleableId) {
        this.ruleableId = ruleableId;
    }

    @Override
    public void realmSet$ruleableType(String ruleableType) {
        this.ruleableType = ruleableType;
    }

    @Override
    public void realmSet$scope(String scope) {
        this.scope = scope;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
