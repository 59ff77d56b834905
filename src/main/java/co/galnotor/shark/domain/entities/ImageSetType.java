/*
 * A Realm-stored image set type keyed by an integer id, holding a name, a title, a visibility flag
 * and a list of Rule objects. The type only stores and returns these values and has no logic of
 * its own.
 */
package co.galnotor.shark.domain.entities;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ImageSetType extends RealmObject {

    @PrimaryKey
    private int id;

    private String name;

    private String title;

    /**
     * A Realm list of Rule objects linked to this type. It stays null until it is set or the
     * object is managed by Realm.
     */
    private RealmList<Rule> rules;

    private boolean visible;

    public ImageSetType() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<Rule> getRules() {
        return rules;
    }

    public void setRules(RealmList<Rule> rules) {
        this.rules = rules;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

}
