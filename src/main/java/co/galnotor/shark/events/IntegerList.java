package co.galnotor.shark.events;

import java.util.ArrayList;

/**
 * Event holding a list of integers. The list is shared, not copied.
 */
public class IntegerList {

  private ArrayList<Integer> values;

  public IntegerList(ArrayList<Integer> values) {
    this.values = values;
  }

  public ArrayList<Integer> getValues() {
    return values;
  }

}
