/*
 * Defines a Realm-stored tree node: each node carries type, name and content strings plus a list
 * of child nodes of the same class. A whole expression is therefore saved and loaded as linked
 * rows, and its depth is limited only by how the list is filled. Public accessors delegate to
 * realmGet$ or realmSet$ methods.
 */
package co.galnotor.shark.domain.entities;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ExpressionRealmProxyInterface;

//Represents Expression which is constructed recursively from smaller Expressions.
public class Expression extends RealmObject implements ExpressionRealmProxyInterface {
    //Type of the expression.
    private String type;
    //Name of the expression.
    private String name;
    //Content of the expression.
    private String content;
    //Subexpressions of the upper expression.
    private RealmList<Expression> operands;

    /**
     * On a new unmanaged node operands is null until setOperands runs, so code walking the tree
     * must handle a missing list as well as an empty one.
     */
    public RealmList<Expression> getOperands() {
        return realmGet$operands();
    }

    public void setOperands(RealmList<Expression> operands) {
        realmSet$operands(operands);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * Declared with the raw RealmList type; getOperands hands it back as RealmList<Expression>
     * through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$operands() {
        return operands;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$operands(RealmList operands) {
        this.operands = operands;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

}
