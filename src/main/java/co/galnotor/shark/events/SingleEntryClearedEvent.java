package co.galnotor.shark.events;

/**
 * Event carrying the id of the single entry question whose field was emptied.
 */
public class SingleEntryClearedEvent {

  private final int questionId;

  public SingleEntryClearedEvent(int questionId) {
    this.questionId = questionId;
  }

  public int getQuestionId() {
    return questionId;
  }

}
