/*
 * Declares getter and setter pairs for the stored fields: numeric id and position, boolean flags,
 * and several String fields. The section id is an int, so it cannot be null, while every String
 * field can be.
 */
package io.realm;

public interface n {

    int realmGet$id();
    void realmSet$id(int value);
    boolean realmGet$visible();
    void realmSet$visible(boolean value);
    boolean realmGet$must();
    void realmSet$must(boolean value);
    String realmGet$key();
    void realmSet$key(String value);
    String realmGet$value();
    void realmSet$value(String value);
    String realmGet$phrase();
    void realmSet$phrase(String value);
    String realmGet$phraseHint();
    void realmSet$phraseHint(String value);
    boolean realmGet$exclusive();
    void realmSet$exclusive(boolean value);
    int realmGet$position();
    void realmSet$position(int value);
    String realmGet$barcode();
    void realmSet$barcode(String value);
    int realmGet$choiceSetSectionId();
    void realmSet$choiceSetSectionId(int value);
    String realmGet$exclusivenessScope();
    void realmSet$exclusivenessScope(String value);
}
