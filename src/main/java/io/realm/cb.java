/*
 * Declares getter and setter pairs, in the same shape as bz, for a model of fourteen values:
 * mostly strings describing a place and its location, two doubles for coordinates, one
 * ExtraInformation object and one byte array. Each value has exactly one getter and one setter of
 * the same type, and the interface holds no other members.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ExtraInformation;

public interface cb {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public String realmGet$district();
    public void realmSet$district(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$hint();
    public void realmSet$hint(String value);
    public String realmGet$storeType();
    public void realmSet$storeType(String value);
    /**
     * A single related object, not a list, unlike the RealmList accessors in cd.
     */
    public ExtraInformation realmGet$extraInformation();
    public void realmSet$extraInformation(ExtraInformation value);
    public byte[] realmGet$storePoolIds();
    public void realmSet$storePoolIds(byte[] value);
}
