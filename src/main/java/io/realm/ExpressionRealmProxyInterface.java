package io.realm;

import co.galnotor.shark.domain.entities.Expression;

/**
 * Accessors shared by Expression and its proxy, one getter and one setter per persisted field.
 */
public interface ExpressionRealmProxyInterface {
    public String realmGet$content();
    public String realmGet$name();
    public RealmList<Expression> realmGet$operands();
    public String realmGet$type();
    public void realmSet$content(String value);
    public void realmSet$name(String value);
    public void realmSet$operands(RealmList<Expression> value);
    public void realmSet$type(String value);
}
