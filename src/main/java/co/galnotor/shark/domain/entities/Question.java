package co.galnotor.shark.domain.entities;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A question of a questionnaire: its phrase, input limits and flags, with its answer sections and hint photos.
 */
public class Question extends RealmObject {

    @PrimaryKey
    private int id;
    private String type;
    private String phrase;
    private String phraseHint;
    private int position;
    private String inputType;
    private String inputFormat;
    private boolean must;
    private int minInputLength;
    private int maxInputLength;
    private int minValue;
    private int maxValue;
    private String minInputLabel;
    private String maxInputLabel;
    private boolean visible;
    private boolean barcodeAvailable;
    private RealmList<Section> sections;
    private RealmList<Photo> photos;

    public Question() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public String getPhraseHint() {
        return phraseHint;
    }

    public void setPhraseHint(String phraseHint) {
        this.phraseHint = phraseHint;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getInputFormat() {
        return inputFormat;
    }

    public void setInputFormat(String inputFormat) {
        this.inputFormat = inputFormat;
    }

    public boolean isMust() {
        return must;
    }

    public void setMust(boolean must) {
        this.must = must;
    }

    public int getMinInputLength() {
        return minInputLength;
    }

    public void setMinInputLength(int minInputLength) {
        this.minInputLength = minInputLength;
    }

    public int getMaxInputLength() {
        return maxInputLength;
    }

    public void setMaxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public String getMinInputLabel() {
        return minInputLabel;
    }

    public void setMinInputLabel(String minInputLabel) {
        this.minInputLabel = minInputLabel;
    }

    public String getMaxInputLabel() {
        return maxInputLabel;
    }

    public void setMaxInputLabel(String maxInputLabel) {
        this.maxInputLabel = maxInputLabel;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isBarcodeAvailable() {
        return barcodeAvailable;
    }

    public void setBarcodeAvailable(boolean barcodeAvailable) {
        this.barcodeAvailable = barcodeAvailable;
    }

    public RealmList<Section> getSections() {
        return sections;
    }

    public void setSections(RealmList<Section> sections) {
        this.sections = sections;
    }

    public RealmList<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(RealmList<Photo> photos) {
        this.photos = photos;
    }
}
