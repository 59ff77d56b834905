package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.Choice;

/**
 * Event pairing a choice whose answer is cleared with its question's id.
 */
public class ChoiceAnswerClearedEvent {

  private Choice choice;
  private int questionId;

  public ChoiceAnswerClearedEvent(Choice choice, int questionId) {
    this.choice = choice;
    this.questionId = questionId;
  }

  public Choice getChoice() {
    return choice;
  }

  public int getQuestionId() {
    return questionId;
  }
}
