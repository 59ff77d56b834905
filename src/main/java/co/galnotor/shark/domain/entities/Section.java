/*
 * Persisted section record keyed by an integer id, with a title, an optional display name, a key,
 * a position, visible and required flags, and two lists, one of Choice and one of ComboItem. All
 * public accessors route through the realmGet$ and realmSet$ methods so an override of those
 * methods sees each read and write, while the base versions just use the fields. The only derived
 * value is getDisplayName, which falls back to the title.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.util.StringUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SectionRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class Section extends RealmObject implements SectionRealmProxyInterface {
    /**
     * Realm requires each primary key value to be unique in the table; the int is 0 until setId
     * runs.
     */
    @PrimaryKey
    private int id;
    /**
     * Write-only from outside: there is no getTitle, and the title is read only by getDisplayName.
     */
    private String title;
    /**
     * Plain int with no range or ordering check in this class.
     */
    private int position;
    /**
     * Both flags start as false until their setters are called.
     */
    private boolean visible;
    /**
     * The constructor creates neither list, so each is null until its setter is called.
     */
    private RealmList<Choice> choices;
    private RealmList<ComboItem> comboItems;
    private String key;
    private boolean required;
    private String displayName;

    public Section() {
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        this.realmSet$id(id);
    }

    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        this.realmSet$position(position);
    }

    public boolean isVisible() {
        return realmGet$visible();
    }

    public void setVisible(boolean visible) {
        this.realmSet$visible(visible);
    }

    public RealmList<Choice> getChoices() {
        return realmGet$choices();
    }

    public void setChoices(RealmList<Choice> choices) {
        this.realmSet$choices(choices);
    }

    public RealmList<ComboItem> getComboItems() {
        return realmGet$comboItems();
    }

    public void setComboItems(RealmList<ComboItem> comboItems) {
        this.realmSet$comboItems(comboItems);
    }


    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        this.realmSet$key(key);
    }

    public boolean isRequired() {
        return realmGet$required();
    }

    public void setRequired(boolean required) {
        this.realmSet$required(required);
    }

    /**
     * Returns the display name unless StringUtils.isNullOrEmpty reports it null or empty, in which
     * case it returns the title; a section with display name null and title "Payment" yields
     * "Payment", while one with both set yields the display name.
     */
    public String getDisplayName() {
        return StringUtils.isNullOrEmpty(realmGet$displayName()) ? realmGet$title() : realmGet$displayName() ;
    }

    public void setDisplayName(String displayName) {
        this.realmSet$displayName(displayName);
    }

    @Override
    public RealmList realmGet$choices() {
        return choices;
    }

    @Override
    public RealmList realmGet$comboItems() {
        return comboItems;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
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
    public boolean realmGet$required() {
        return required;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public boolean realmGet$visible() {
        return visible;
    }

    @Override
    public void realmSet$choices(RealmList choices) {
        this.choices = choices;
    }

    @Override
    public void realmSet$comboItems(RealmList comboItems) {
        this.comboItems = comboItems;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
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
    public void realmSet$required(boolean required) {
        this.required = required;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }
}
