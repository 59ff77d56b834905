package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.Choice;

import java.util.ArrayList;

/**
 * Event with the reordered choices of an order question's section, the question id and the section
 * id. The list is shared, not copied, so later changes to it are visible here.
 */
public class ChoicesReorderedEvent {

  private ArrayList<Choice> choices;
  private final int questionId;
  private int sectionId;

  public ChoicesReorderedEvent(ArrayList<Choice> choices, int questionId, int sectionId) {
    this.choices = choices;
    this.questionId = questionId;
    this.sectionId = sectionId;
  }

  public ArrayList<Choice> getChoices() {
    return choices;
  }

  public int getQuestionId() {
    return questionId;
  }

  public int getSectionId() {
    return sectionId;
  }
}
