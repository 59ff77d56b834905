/*
 * Field-name constants for answers, grouped into the answer's own values, the ids of the survey,
 * question, visit and choice-set section it belongs to, and further linked ids.
 */
package co.galnotor.shark.domain.query;

public interface AnswerQuery {
    String ID = "id";
    String TYPE = "type";
    String VALUE = "value";
    String IMAGE_PATH = "imagePath";
    String ANSWERED_AT = "answeredAt";
    String SYNC_STATUS = "syncStatus";

    String SURVEY_ID = "surveyId";
    String QUESTION_ID = "questionId";
    String VISIT_ID = "visitId";
    String CHOICE_SET_SECTION_ID = "choiceSetSectionId";

    String CHOICE_ID = "choiceId";
    String COMBO_ITEM_ID = "comboItemId";
    String ACTIVITY_ID = "activityId";
}
