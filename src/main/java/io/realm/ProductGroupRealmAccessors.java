/*
 * Declares a getter and setter for each of the four string fields id, name, title and displayName,
 * which the proxy class implements.
 */
package io.realm;

public interface ProductGroupRealmAccessors {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
}
