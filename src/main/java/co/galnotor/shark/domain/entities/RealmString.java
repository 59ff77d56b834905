package co.galnotor.shark.domain.entities;

import io.realm.RealmObject;

/**
 * A single string stored as an object, so that a list of strings can be kept in a RealmList.
 */
public class RealmString extends RealmObject {

    private String value;

    public RealmString() {
    }

    public RealmString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void clearSelf() {
        this.deleteFromRealm();
    }
}
