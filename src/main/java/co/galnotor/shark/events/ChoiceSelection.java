package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.Choice;

import java.util.ArrayList;

/**
 * Event with a list of choices, a selected value and a count. The list is shared, not copied, so
 * later changes to it are visible here.
 */
public class ChoiceSelection {

  private ArrayList<Choice> choices;
  private final int selected;
  private int count;

  public ChoiceSelection(ArrayList<Choice> choices, int selected, int count) {
    this.choices = choices;
    this.selected = selected;
    this.count = count;
  }

  public ArrayList<Choice> getChoices() {
    return choices;
  }

  public int getSelected() {
    return selected;
  }

  public int getCount() {
    return count;
  }
}
