package io.realm;

import java.util.Date;

/**
 * Accessors shared by Image and its proxy, one getter and one setter per persisted field.
 */
public interface ImageRealmProxyInterface {
    public double realmGet$blurMeasure();
    public Date realmGet$capturedAt();
    public long realmGet$fileSize();
    public float realmGet$focalLength();
    public double realmGet$highlightClippingRatio();
    public int realmGet$horizontalIndex();
    public String realmGet$id();
    public String realmGet$imagePath();
    public String realmGet$imageSetId();
    public float realmGet$inclination();
    public byte[] realmGet$orientation();
    public int realmGet$position();
    public int realmGet$syncStatus();
    public int realmGet$verticalIndex();
    public String realmGet$visitId();
    public void realmSet$blurMeasure(double value);
    public void realmSet$capturedAt(Date value);
    public void realmSet$fileSize(long value);
    public void realmSet$focalLength(float value);
    public void realmSet$highlightClippingRatio(double value);
    public void realmSet$horizontalIndex(int value);
    public void realmSet$id(String value);
    public void realmSet$imagePath(String value);
    public void realmSet$imageSetId(String value);
    public void realmSet$inclination(float value);
    public void realmSet$orientation(byte[] value);
    public void realmSet$position(int value);
    public void realmSet$syncStatus(int value);
    public void realmSet$verticalIndex(int value);
    public void realmSet$visitId(String value);
}
