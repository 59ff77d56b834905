/*
 * Declares the getter and setter pairs that a proxy implements for each persisted field of a
 * question. The fields cover ints, strings and booleans, plus two list links to other entities.
 * Each pair reads or writes one column of the bound row.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Photo;
import co.galnotor.shark.domain.entities.Section;

/**
 * Accessors for the persisted fields of a question.
 */
public interface ar {
    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$phrase();

    void realmSet$phrase(String value);

    String realmGet$phraseHint();

    void realmSet$phraseHint(String value);

    String realmGet$type();

    void realmSet$type(String value);

    boolean realmGet$visible();

    void realmSet$visible(boolean value);

    boolean realmGet$must();

    void realmSet$must(boolean value);

    boolean realmGet$barcodeAvailable();

    void realmSet$barcodeAvailable(boolean value);

    int realmGet$maxValue();

    void realmSet$maxValue(int value);

    int realmGet$minValue();

    void realmSet$minValue(int value);

    String realmGet$inputType();

    void realmSet$inputType(String value);

    String realmGet$inputFormat();

    void realmSet$inputFormat(String value);

    String realmGet$maxInputLabel();

    void realmSet$maxInputLabel(String value);

    String realmGet$minInputLabel();

    void realmSet$minInputLabel(String value);

    int realmGet$maxInputLength();

    void realmSet$maxInputLength(int value);

    int realmGet$minInputLength();

    void realmSet$minInputLength(int value);

    int realmGet$position();

    void realmSet$position(int value);

    /**
     * Unlike the scalar pairs above, these return RealmList links to Section and Photo objects,
     * not single column values.
     */
    RealmList<Section> realmGet$sections();

    void realmSet$sections(RealmList<Section> value);

    RealmList<Photo> realmGet$photos();

    void realmSet$photos(RealmList<Photo> value);
}
