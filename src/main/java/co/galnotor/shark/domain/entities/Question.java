package co.galnotor.shark.domain.entities;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A question of a questionnaire: its phrase, input limits and flags, with its answer sections and hint photos.
 */
public class Question extends RealmObject implements Parcelable {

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

    /**
     * QuestionFragment hands the question to SingleEntryFragment in its arguments; only the plain
     * fields travel, the sections and photos stay behind.
     */
    protected Question(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
        this.phrase = in.readString();
        this.phraseHint = in.readString();
        this.position = in.readInt();
        this.inputType = in.readString();
        this.inputFormat = in.readString();
        this.must = in.readByte() != 0;
        this.minInputLength = in.readInt();
        this.maxInputLength = in.readInt();
        this.minValue = in.readInt();
        this.maxValue = in.readInt();
        this.minInputLabel = in.readString();
        this.maxInputLabel = in.readString();
        this.visible = in.readByte() != 0;
        this.barcodeAvailable = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.type);
        dest.writeString(this.phrase);
        dest.writeString(this.phraseHint);
        dest.writeInt(this.position);
        dest.writeString(this.inputType);
        dest.writeString(this.inputFormat);
        dest.writeByte(this.must ? (byte) 1 : (byte) 0);
        dest.writeInt(this.minInputLength);
        dest.writeInt(this.maxInputLength);
        dest.writeInt(this.minValue);
        dest.writeInt(this.maxValue);
        dest.writeString(this.minInputLabel);
        dest.writeString(this.maxInputLabel);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.barcodeAvailable ? (byte) 1 : (byte) 0);
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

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
