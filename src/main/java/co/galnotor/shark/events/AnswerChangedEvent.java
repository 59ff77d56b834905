package co.galnotor.shark.events;

/**
 * Event carrying the entered value of a single entry question and that question's id.
 */
public class AnswerChangedEvent {

    private String value;
    private int questionId;

    public AnswerChangedEvent(String value, int questionId) {
        this.value = value;
        this.questionId = questionId;
    }

    public String getValue() {
        return value;
    }

    public int getQuestionId() {
        return questionId;
    }

}
