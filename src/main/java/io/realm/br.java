/*
 * Declares a getter and setter pair for each of the eight Rule fields. bq implements them over
 * table columns, and the static helpers in bq cast both managed and unmanaged Rule objects to br
 * to read and write fields.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Expression;

public interface br {

    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$ruleableId();
    public void realmSet$ruleableId(int value);
    public String realmGet$ruleableType();
    public void realmSet$ruleableType(String value);
    public Expression realmGet$expression();
    public void realmSet$expression(Expression value);
    public int realmGet$containerId();
    public void realmSet$containerId(int value);
    public String realmGet$containerType();
    public void realmSet$containerType(String value);
    public String realmGet$scope();
    public void realmSet$scope(String value);
}
