package io.realm;

import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.ProductGroup;
import co.galnotor.shark.domain.entities.Questionnaire;

/**
 * Accessors shared by ActivityCategory and its proxy, one getter and one setter per persisted field.
 */
public interface ActivityCategoryRealmProxyInterface {
    public String realmGet$actionType();
    public String realmGet$displayName();
    public int realmGet$id();
    public String realmGet$imageCaptureAlert();
    public String realmGet$imageSetType();
    public RealmList<ImageSetType> realmGet$imageSetTypes();
    public String realmGet$key();
    public int realmGet$maxActivityCount();
    public int realmGet$maxImageSetCount();
    public int realmGet$minActivityCount();
    public int realmGet$minImageSetCount();
    public String realmGet$name();
    public String realmGet$place();
    public int realmGet$position();
    public RealmList<ProductGroup> realmGet$productGroups();
    public Questionnaire realmGet$questionnaire();
    public String realmGet$title();
    public boolean realmGet$visible();
    public void realmSet$actionType(String value);
    public void realmSet$displayName(String value);
    public void realmSet$id(int value);
    public void realmSet$imageCaptureAlert(String value);
    public void realmSet$imageSetType(String value);
    public void realmSet$imageSetTypes(RealmList<ImageSetType> value);
    public void realmSet$key(String value);
    public void realmSet$maxActivityCount(int value);
    public void realmSet$maxImageSetCount(int value);
    public void realmSet$minActivityCount(int value);
    public void realmSet$minImageSetCount(int value);
    public void realmSet$name(String value);
    public void realmSet$place(String value);
    public void realmSet$position(int value);
    public void realmSet$productGroups(RealmList<ProductGroup> value);
    public void realmSet$questionnaire(Questionnaire value);
    public void realmSet$title(String value);
    public void realmSet$visible(boolean value);
}
