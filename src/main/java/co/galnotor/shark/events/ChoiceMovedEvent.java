package co.galnotor.shark.events;

/**
 * Event pairing the id of a choice moved in an order question with that question's id. The choice
 * id is boxed, so it may be null.
 */
public class ChoiceMovedEvent {

  private final Integer choiceId;
  /**
   * This field is public as well as exposed through getQuestionId.
   */
  public final int questionId;

  public ChoiceMovedEvent(Integer choiceId, int questionId) {
    this.choiceId = choiceId;
    this.questionId = questionId;
  }

  public Integer getChoiceId() {
    return choiceId;
  }

  public int getQuestionId() {
    return questionId;
  }
}
