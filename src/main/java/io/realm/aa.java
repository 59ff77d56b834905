/*
 * Declares a realmGet$ getter and a realmSet$ setter for each of 22 fields: identifiers, display
 * and reference text, a RealmList of Image, latitude and longitude, several boolean flags, and
 * start and end dates. Callers can read and write every field through these methods without naming
 * a concrete class.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Image;

import java.util.Date;

/**
 * Each field has exactly one getter and one setter, and both use the same type.
 */
public interface aa {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$imageSetTypeDisplayName();
    public void realmSet$imageSetTypeDisplayName(String value);
    public RealmList<Image> realmGet$images();
    public void realmSet$images(RealmList<Image> value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public String realmGet$referenceTitle();
    public void realmSet$referenceTitle(String value);
    public String realmGet$referenceDescription();
    public void realmSet$referenceDescription(String value);
    public String realmGet$referenceImageSetId();
    public void realmSet$referenceImageSetId(String value);
    public String realmGet$activityId();
    public void realmSet$activityId(String value);
    public int realmGet$referenceImageSetAssignmentId();
    public void realmSet$referenceImageSetAssignmentId(int value);
    public String realmGet$visitId();
    public void realmSet$visitId(String value);
    public boolean realmGet$reference();
    public void realmSet$reference(boolean value);
    public String realmGet$productGroupId();
    public void realmSet$productGroupId(String value);
    public String realmGet$productGroupName();
    public void realmSet$productGroupName(String value);
    public boolean realmGet$indicesFixed();
    public void realmSet$indicesFixed(boolean value);
    public boolean realmGet$referenceImageSetReversed();
    public void realmSet$referenceImageSetReversed(boolean value);
    public Date realmGet$startedAt();
    public void realmSet$startedAt(Date value);
    public Date realmGet$endedAt();
    public void realmSet$endedAt(Date value);
    public boolean realmGet$rtl();
    public void realmSet$rtl(boolean value);
    public String realmGet$displayType();
    public void realmSet$displayType(String value);
    public boolean realmGet$sealed();
    public void realmSet$sealed(boolean value);
    /**
     * cameraConfigId is the only boxed Integer here, so it can hold null, unlike the primitive int
     * referenceImageSetAssignmentId.
     */
    public Integer realmGet$cameraConfigId();
    public void realmSet$cameraConfigId(Integer value);
}
