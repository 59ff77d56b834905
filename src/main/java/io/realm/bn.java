/*
 * Declares the read and write accessors for the ten photo-size string fields. bm implements them,
 * and its copy helpers cast both source and target RemotePhoto objects to this type, so plain and
 * managed objects are copied through the same calls.
 */
package io.realm;

/**
 * Getter and setter pairs follow the column order in bm.a_2, from large through xxxsmall.
 */
public interface bn {
    public String realmGet$large();
    public void realmSet$large(String value);
    public String realmGet$medium();
    public void realmSet$medium(String value);
    public String realmGet$original();
    public void realmSet$original(String value);
    public String realmGet$small();
    public void realmSet$small(String value);
    public String realmGet$xlarge();
    public void realmSet$xlarge(String value);
    public String realmGet$xsmall();
    public void realmSet$xsmall(String value);
    public String realmGet$xxlarge();
    public void realmSet$xxlarge(String value);
    public String realmGet$xxsmall();
    public void realmSet$xxsmall(String value);
    public String realmGet$xxxlarge();
    public void realmSet$xxxlarge(String value);
    public String realmGet$xxxsmall();
    public void realmSet$xxxsmall(String value);
}
