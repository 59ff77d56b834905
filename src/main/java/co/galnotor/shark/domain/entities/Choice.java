/*
 * Holds one selectable option as a Realm row: an int primary key, an ordering position, display
 * text and flags, a barcode, the id of the section it belongs to, and phrase, hint and key
 * strings. Each public getter and setter delegates to a matching realmGet$ or realmSet$ method.
 * For a Realm-managed object, Realm's proxy serves those calls from the database. On an unmanaged
 * instance they simply read or write the private field.
 */
package co.galnotor.shark.domain.entities;

import co.galnotor.shark.domain.entities.notpersistent.Providable;

import io.realm.RealmObject;
import io.realm.n;
import io.realm.annotations.PrimaryKey;

public class Choice extends RealmObject implements Providable, n {

    /**
     * Realm requires id to be unique among stored Choice rows. An unset id stays 0, so two new
     * instances copied into Realm without assigned ids collide on the primary key.
     */
    @PrimaryKey
    private int id;
    /**
     * Stored as given; nothing in this class checks its range or uniqueness.
     */
    private int position;
    private String value;
    private boolean visible;
    private boolean must;
    /**
     * No format or uniqueness rule is applied here, and the value may be null.
     */
    private String barcode;
    private boolean exclusive;
    /**
     * Kept as a bare int rather than a link to another Realm object, so Realm does not check that
     * a matching section exists.
     */
    private int choiceSetSectionId;
    /**
     * Stored independently of exclusive; no code here ties the scope string to the exclusive flag.
     */
    private String exclusivenessScope;
    private String phrase;
    private String phraseHint;
    private String key;

    /**
     * Only exclusive is set explicitly; every other field keeps its Java default (0, false or
     * null) until a setter runs.
     */
    public Choice() {
        realmSet$exclusive(false);
    }

    /**
     * Reads go through realmGet$ rather than the field, so a managed instance returns the database
     * value and not the local field.
     */
    public int getId() {
        return realmGet$id();
    }

    /**
     * Realm rejects changing the primary key of an object it already manages, so assign the id
     * before the object is stored.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public boolean isVisible() {
        return realmGet$visible();
    }

    public void setVisible(boolean visible) {
        realmSet$visible(visible);
    }

    public boolean isMust() {
        return realmGet$must();
    }

    public void setMust(boolean must) {
        realmSet$must(must);
    }

    public String getBarcode() {
        return realmGet$barcode();
    }

    public void setBarcode(String barcode) {
        realmSet$barcode(barcode);
    }

    public boolean isExclusive() {
        return realmGet$exclusive();
    }

    public void setExclusive(boolean exclusive) {
        realmSet$exclusive(exclusive);
    }

    public int getChoiceSetSectionId() {
        return realmGet$choiceSetSectionId();
    }

    public void setChoiceSetSectionId(int choiceSetSectionId) {
        realmSet$choiceSetSectionId(choiceSetSectionId);
    }

    public String getExclusivenessScope() {
        return realmGet$exclusivenessScope();
    }

    public void setExclusivenessScope(String exclusivenessScope) {
        realmSet$exclusivenessScope(exclusivenessScope);
    }

    public String getPhrase() {
        return realmGet$phrase();
    }

    public void setPhrase(String phrase) {
        realmSet$phrase(phrase);
    }

    public String getPhraseHint() {
        return realmGet$phraseHint();
    }

    public void setPhraseHint(String phraseHint) {
        realmSet$phraseHint(phraseHint);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    /**
     * The realmGet$ methods return the raw field with no null handling, so String fields can come
     * back null.
     */
    @Override
    public String realmGet$barcode() {
        return barcode;
    }

    @Override
    public int realmGet$choiceSetSectionId() {
        return choiceSetSectionId;
    }

    @Override
    public boolean realmGet$exclusive() {
        return exclusive;
    }

    @Override
    public String realmGet$exclusivenessScope() {
        return exclusivenessScope;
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
    public boolean realmGet$must() {
        return must;
    }

    @Override
    public String realmGet$phrase() {
        return phrase;
    }

    @Override
    public String realmGet$phraseHint() {
        return phraseHint;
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
    public boolean realmGet$visible() {
        return visible;
    }

    /**
     * The realmSet$ methods assign without validation and accept null for String fields.
     */
    @Override
    public void realmSet$barcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public void realmSet$choiceSetSectionId(int choiceSetSectionId) {
        this.choiceSetSectionId = choiceSetSectionId;
    }

    @Override
    public void realmSet$exclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    @Override
    public void realmSet$exclusivenessScope(String exclusivenessScope) {
        this.exclusivenessScope = exclusivenessScope;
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
    public void realmSet$must(boolean must) {
        this.must = must;
    }

    @Override
    public void realmSet$phrase(String phrase) {
        this.phrase = phrase;
    }

    @Override
    public void realmSet$phraseHint(String phraseHint) {
        this.phraseHint = phraseHint;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }

}
