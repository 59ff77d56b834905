/*
 * Declares getter and setter pairs, one pair per stored field. Each getter returns the type its
 * setter takes. The id is a boxed Integer, so unlike the other numeric fields it can carry null.
 * The rest are ints, booleans and Strings.
 */
package io.realm;

public interface k {

    /**
     * The boxed type is the only one of these numeric accessors that can pass null through.
     */
    Integer realmGet$id();
    void realmSet$id(Integer value);
    int realmGet$maxResolution();
    void realmSet$maxResolution(int value);
    int realmGet$minResolution();
    void realmSet$minResolution(int value);
    int realmGet$setImageJpegQuality();
    void realmSet$setImageJpegQuality(int value);
    int realmGet$storeImageJpegQuality();
    void realmSet$storeImageJpegQuality(int value);
    String realmGet$aspectRatio();
    void realmSet$aspectRatio(String value);
    boolean realmGet$orientationRestricted();
    void realmSet$orientationRestricted(boolean value);
    boolean realmGet$rtlAvailable();
    void realmSet$rtlAvailable(boolean value);
    int realmGet$maxRowCount();
    void realmSet$maxRowCount(int value);
    int realmGet$highlightClippingThreshold();
    void realmSet$highlightClippingThreshold(int value);
    int realmGet$notBlurryThreshold();
    void realmSet$notBlurryThreshold(int value);
}
