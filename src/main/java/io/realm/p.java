/*
 * Declares the getter and setter pairs for the four fields that o implements.
 */
package io.realm;

public interface p {

    int realmGet$id();
    void realmSet$id(int value);
    String realmGet$key();
    void realmSet$key(String value);
    String realmGet$value();
    void realmSet$value(String value);
    int realmGet$position();
    void realmSet$position(int value);
}
