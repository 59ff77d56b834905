/*
 * Stores one entry of a list of options as a Realm row: an int primary key, a display value, an
 * ordering position and a key string. Every getter and setter delegates to realmGet$ or realmSet$
 * methods, which touch the plain fields on unmanaged instances.
 */
package co.galnotor.shark.domain.entities;

import io.realm.RealmObject;
import io.realm.p;
import io.realm.annotations.PrimaryKey;

public class ComboItem extends RealmObject implements p {

    @PrimaryKey
    private int id;
    private String value;
    private int position;
    private String key;

    /**
     * Realm needs a public no-argument constructor to build instances; this one leaves id at 0 and
     * value and key null.
     */
    public ComboItem() {}

    /**
     * Sets everything but key, which stays null until setKey is called.
     */
    public ComboItem(int id, String value, int position) {
        realmSet$id(id);
        realmSet$value(value);
        realmSet$position(position);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

}
