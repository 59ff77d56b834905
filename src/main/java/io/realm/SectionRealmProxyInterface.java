package io.realm;

import co.galnotor.shark.domain.entities.ComboItem;
import co.galnotor.shark.domain.entities.Choice;

/**
 * Accessors shared by Section and its proxy, one getter and one setter per persisted field.
 */
public interface SectionRealmProxyInterface {
    public RealmList<Choice> realmGet$choices();
    public RealmList<ComboItem> realmGet$comboItems();
    public String realmGet$displayName();
    public int realmGet$id();
    public String realmGet$key();
    public int realmGet$position();
    public boolean realmGet$required();
    public String realmGet$title();
    public boolean realmGet$visible();
    public void realmSet$choices(RealmList<Choice> value);
    public void realmSet$comboItems(RealmList<ComboItem> value);
    public void realmSet$displayName(String value);
    public void realmSet$id(int value);
    public void realmSet$key(String value);
    public void realmSet$position(int value);
    public void realmSet$required(boolean value);
    public void realmSet$title(String value);
    public void realmSet$visible(boolean value);
}
