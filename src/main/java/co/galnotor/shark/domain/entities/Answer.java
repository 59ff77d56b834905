package co.galnotor.shark.domain.entities;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import co.galnotor.shark.util.FileUtils;
import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;
import co.galnotor.shark.domain.enums.AnswerType;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

@SuppressWarnings("unused")
public class Answer extends RealmObject implements Parcelable, PresentableInGallery {
    @PrimaryKey
    private String id;
    private int surveyId;
    private String visitId;
    private String activityId;
    private Integer questionId;
    private int choiceSetSectionId;
    private int choiceId;
    private int comboItemId;
    private String value;
    private String filePath;
    private String type;
    private int fileSize;
    private int syncStatus;
    private Date answeredAt;

    public Answer() {
    }

    /**
     * Each new answer gets a random UUID id and the current time as answeredAt. answerType must
     * not be null, because its type string is read immediately.
     */
    public Answer(int surveyId, String visitId, String activityId, int questionId, int choiceId, AnswerType answerType) {
        this.id = UUID.randomUUID().toString();
        this.surveyId = surveyId;
        this.answeredAt = new Date();
        this.visitId = visitId;
        this.activityId = activityId;
        this.questionId = questionId;
        this.choiceId = choiceId;
        this.type = answerType.getType();
    }

    /**
     * Getter of id
     *
     * @return a String object type
     */
    public String getId() {
        return id;
    }

    /**
     * Setter of id
     *
     * @param id a String object type
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getter of visitId
     *
     * @return a String object type
     */
    public String getVisitId() {
        return visitId;
    }

    /**
     * Setter of visitId
     *
     * @param visitId a String object type
     */
    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    /**
     * Getter of activityId
     *
     * @return a String object type
     */
    public String getActivityId() {
        return activityId;
    }

    /**
     * Setter of activityId
     *
     * @param activityId a String object type
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Getter of questionId
     *
     * @return an Integer object type
     */
    public Integer getQuestionId() {
        return questionId;
    }

    /**
     * Setter of questionId
     *
     * @param questionId an Integer object type
     */
    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    /**
     * Getter of choiceId
     *
     * @return an int primitive type
     */
    public int getChoiceId() {
        return choiceId;
    }

    /**
     * Setter of choiceId
     *
     * @param choiceId an int primitive type
     */
    public void setChoiceId(int choiceId) {
        this.choiceId = choiceId;
    }

    public int getComboItemId() {
        return comboItemId;
    }

    public void setComboItemId(int comboItemId) {
        this.comboItemId = comboItemId;
    }

    /**
     * Getter of value
     *
     * @return a String object type
     */
    public String getValue() {
        return value;
    }

    /**
     * Setter of value
     *
     * @param value a String object type
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Getter of filePath
     *
     * @return a String object type
     */
    @Override
    @JsonIgnore
    public String getFilePath() {
        return filePath;
    }

    /**
     * Setter of filePath
     *
     * @param filePath a String object type
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Getter of type
     *
     * @return a String object type
     */
    public String getType() {
        return type;
    }

    /**
     * Setter of type
     *
     * @param type a String object type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Getter of syncStatus
     *
     * @return an int primitive type
     */
    public int getSyncStatus() {
        return syncStatus;
    }

    /**
     * Setter of syncStatus
     *
     * @param syncStatus an int primitive type
     */
    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * Getter of answeredAt
     *
     * @return a Date object type
     */
    public Date getAnsweredAt() {
        return answeredAt;
    }

    /**
     * Setter of answeredAt
     *
     * @param answeredAt a Date object type
     */
    public void setAnsweredAt(Date answeredAt) {
        this.answeredAt = answeredAt;
    }

    public int getChoiceSetSectionId() {
        return choiceSetSectionId;
    }

    public void setChoiceSetSectionId(int choiceSetSectionId) {
        this.choiceSetSectionId = choiceSetSectionId;
    }

    public int getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public static Creator<Answer> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in Answer(Parcel) exactly, or every later field is
        // read from the wrong slot. fileSize is not written here, so a copy rebuilt
        // from a parcel has it at 0.
        dest.writeString(this.id);
        dest.writeInt(this.surveyId);
        dest.writeString(this.activityId);
        // writeValue is used because questionId is boxed, so a null survives the round trip.
        dest.writeValue(this.questionId);
        dest.writeInt(this.choiceSetSectionId);
        dest.writeInt(this.choiceId);
        dest.writeInt(this.comboItemId);
        dest.writeString(this.value);
        dest.writeString(this.filePath);
        dest.writeString(this.type);
        dest.writeInt(this.syncStatus);
        // A null date is sent as -1. A date of exactly -1 ms (one millisecond before the epoch)
        // would therefore also come back as null.
        dest.writeLong(this.answeredAt != null ? this.answeredAt.getTime() : -1);
        dest.writeString(this.visitId);
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Any field added there must be read
     * here at the same position.
     */
    protected Answer(Parcel in) {
        this.id = in.readString();
        this.surveyId = in.readInt();
        this.activityId = in.readString();
        this.questionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.choiceSetSectionId = in.readInt();
        this.choiceId = in.readInt();
        this.comboItemId = in.readInt();
        this.value = in.readString();
        this.filePath = in.readString();
        this.type = in.readString();
        this.syncStatus = in.readInt();
        long tmpAnsweredAt = in.readLong();
        this.answeredAt = tmpAnsweredAt == -1 ? null : new Date(tmpAnsweredAt);
        this.visitId = in.readString();
    }

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel source) {
            return new Answer(source);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    /**
     * Removes an answer from realm
     * If the answer has a picture, also deletes the picture file from disk
     */
    public void clearSelf() {
        // The file cleanup runs before deleteFromRealm because a deleted Realm object can no
        // longer be read. Moving it after the delete would make getFilePath throw. Must be called
        // inside a Realm write transaction.
        if (this.getFilePath() != null) {
            Uri mediaContentUri = Uri.parse("file://" + this.getFilePath());
            Fresco.getImagePipeline().evictFromCache(mediaContentUri);

            FileUtils.deleteFile(this.getFilePath());
        }
        this.deleteFromRealm();
    }

    /**
     * fileSize is not part of the parcel, so it is lost when an Answer is passed through a Parcel.
     */
    public void setFileSize(int size) {
        this.fileSize = size;
    }

    public int getFileSize() {
        return fileSize;
    }

}
