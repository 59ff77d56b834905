package io.realm;

/**
 * Accessors for the persisted fields of a Project.
 */
public interface ao {
    /**
     * Field accessors matching the four columns of the Project schema.
     */
    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$key();

    void realmSet$key(String value);

    String realmGet$name();

    void realmSet$name(String value);

    String realmGet$description();

    void realmSet$description(String value);
}
