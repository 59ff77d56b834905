package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.Choice;

/**
 * Event pairing a choice with an int index. Nothing here bounds the index.
 */
public class ChoiceIndex {

  private Choice choice;
  private int index;

  public ChoiceIndex(Choice choice, int index) {
    this.choice = choice;
    this.index = index;
  }

  public Choice getChoice() {
    return choice;
  }

  public int getIndex() {
    return index;
  }
}
