/*
 * Declares getter and setter pairs for a model that combines an int id, six strings, six boolean
 * flags, two further int settings, one CameraConfig object and two collections. Each value has
 * exactly one getter and one setter of the same type. Unlike bz, whose id is a String, this id is
 * an int.
 */
package io.realm;

import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.entities.Rule;

public interface cd {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$internalProjectUuid();
    public void realmSet$internalProjectUuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public boolean realmGet$storeImageRequired();
    public void realmSet$storeImageRequired(boolean value);
    public boolean realmGet$hybrid();
    public void realmSet$hybrid(boolean value);
    public boolean realmGet$canSelectReferenceImageSet();
    public void realmSet$canSelectReferenceImageSet(boolean value);
    public boolean realmGet$canSendImageSets();
    public void realmSet$canSendImageSets(boolean value);
    public boolean realmGet$canSendActivities();
    public void realmSet$canSendActivities(boolean value);
    public boolean realmGet$canDeviceReceiveReports();
    public void realmSet$canDeviceReceiveReports(boolean value);
    public String realmGet$gpsStrictness();
    public void realmSet$gpsStrictness(String value);
    public String realmGet$visitSealStrategy();
    public void realmSet$visitSealStrategy(String value);
    public int realmGet$visitSealInterval();
    public void realmSet$visitSealInterval(int value);
    public int realmGet$gpsFrequency();
    public void realmSet$gpsFrequency(int value);
    /**
     * A single linked CameraConfig object, passed whole in both directions.
     */
    public CameraConfig realmGet$cameraConfig();
    public void realmSet$cameraConfig(CameraConfig value);
    /**
     * Both collections use RealmList for the getter and the setter alike, so a setter replaces the
     * whole list at once.
     */
    public RealmList<ActivityCategory> realmGet$activityCategories();
    public void realmSet$activityCategories(RealmList<ActivityCategory> value);
    public RealmList<Rule> realmGet$rules();
    public void realmSet$rules(RealmList<Rule> value);
}
