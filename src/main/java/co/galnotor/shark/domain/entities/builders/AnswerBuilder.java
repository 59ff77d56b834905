/*
 * Collects the fields of an Answer through chained setters and assembles the Answer in build().
 * Most setters that record content also set the answer type, and the type picks the fields the
 * switch in build copies. ENTRY and CHOICE copy the value, PHOTO and VIDEO copy the file path and
 * size, and COMBO copies the combo item id. build needs a visit id or an activity id and returns
 * null without one.
 */
package co.galnotor.shark.domain.entities.builders;

import timber.log.Timber;

import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.ComboItem;
import co.galnotor.shark.domain.enums.AnswerType;

public class AnswerBuilder {

    private int choiceSetSectionId;
    private int surveyId;
    private String visitId;
    private String activityId;
    private int questionId;
    private int choiceId;
    private int comboItemId;
    private AnswerType type;
    private String filePath;
    private int fileSize;
    private String value;

    /**
     * Leaves visitId and activityId null, so build returns null until setVisitId or setActivityId
     * is called.
     */
    public AnswerBuilder(int questionId, int choiceId, AnswerType type) {
        this.questionId = questionId;
        this.choiceId = choiceId;
        this.type = type;
    }

    /**
     * Leaves the type null, so a type-setting call such as setValue or setChoice must follow.
     * build switches on the type, and switching on a null enum throws NullPointerException.
     */
    public AnswerBuilder(int surveyId, String visitId, String activityId, int questionId) {
        this.surveyId = surveyId;
        this.visitId = visitId;
        this.activityId = activityId;
        this.questionId = questionId;
    }

    public AnswerBuilder setVisitId(String visitId) {
        this.visitId = visitId;
        return this;
    }

    public AnswerBuilder setActivityId(String activityId) {
        this.activityId = activityId;
        return this;
    }

    /**
     * Each content setter overwrites the type, so the last one called wins. For example,
     * setChoiceId followed by setValue builds an ENTRY answer. Fields set earlier are kept, but
     * the switch in build copies only those the final type reads.
     */
    public AnswerBuilder setChoiceId(int choiceId) {
        this.choiceId = choiceId;
        this.type = AnswerType.CHOICE;
        return this;
    }

    /**
     * choice must not be null, since its id is read at once.
     */
    public AnswerBuilder setChoice(Choice choice) {
        this.choiceId = choice.getId();
        this.type = AnswerType.CHOICE;
        return this;
    }

    /**
     * comboItem must not be null; the id is copied only when the final type is COMBO.
     */
    public AnswerBuilder setComboItem(ComboItem comboItem) {
        this.comboItemId = comboItem.getId();
        this.type = AnswerType.COMBO;
        return this;
    }

    public AnswerBuilder setValue(String value) {
        this.value = value;
        this.type = AnswerType.ENTRY;
        return this;
    }

    /**
     * Sets the value without touching the type, so the value reaches the answer only when the type
     * ends up CHOICE or ENTRY.
     */
    public AnswerBuilder setValueForChoiceAnswer(String value) {
        this.value = value;
        return this;
    }

    public AnswerBuilder setLocalImagePath(String imagePath) {
        this.filePath = imagePath;
        this.type = AnswerType.PHOTO;
        return this;
    }

    /**
     * Does not set a type; the size is copied only for PHOTO and VIDEO answers.
     */
    public AnswerBuilder setFileSize(int fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public AnswerBuilder setLocalVideoPath(String videoPath) {
        this.filePath = videoPath;
        this.type = AnswerType.VIDEO;
        return this;
    }

    @SuppressWarnings("WeakerAccess")
    public AnswerBuilder setQuestionId(int questionId) {
        this.questionId = questionId;
        return this;
    }

    @SuppressWarnings("WeakerAccess")
    public AnswerBuilder setType(AnswerType type) {
        this.type = type;
        return this;
    }

    /**
     * Returns null only when both visitId and activityId are null; either one alone is enough.
     */
    public Answer build() {
        if (visitId == null && activityId == null) {
            Timber.d("AnswerBuilder.build() called w/o setting visitId or activityId");
            return null;
        }

        // These ids go to every answer whatever its type. choiceId therefore reaches ENTRY or
        // COMBO answers too, as 0 when it was never set.
        Answer answer = new Answer(surveyId, visitId, activityId, questionId, choiceId, type);
        answer.setChoiceSetSectionId(choiceSetSectionId);

        switch (type) {
            case ENTRY:
                answer.setValue(value);
                break;
            case CHOICE:
                // A value from setValueForChoiceAnswer is copied along with the choice.
                answer.setValue(value);
                break;
            case PHOTO:
                answer.setFilePath(filePath);
                answer.setFileSize(fileSize);
                break;
            case VIDEO:
                answer.setFilePath(filePath);
                answer.setFileSize(fileSize);
                break;
            case COMBO:
                answer.setComboItemId(comboItemId);
                break;
            // Reached only by a constant not listed above; each current AnswerType constant has
            // its own case.
            default:
                throw new IllegalStateException("Answer has no valid type");
        }

        return answer;
    }

    public AnswerBuilder setChoiceSetSectionId(int choiceSetSectionId) {
        this.choiceSetSectionId = choiceSetSectionId;
        return this;
    }

    public AnswerBuilder setSurveyId(int surveyId) {
        this.surveyId = surveyId;
        return this;
    }
}
