/*
 * Declares the read and write accessors for StoreImage's eight stored fields, which by implements
 * against table columns and which its copy methods call after casting both source and target
 * objects to bz.
 */
package io.realm;

public interface bz {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$visitId();
    public void realmSet$visitId(String value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public int realmGet$syncStatus();
    public void realmSet$syncStatus(int value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public long realmGet$fileSize();
    public void realmSet$fileSize(long value);
}
