package co.galnotor.shark.events;

/**
 * Event carrying one int index, with no bounds enforced.
 */
public class IndexHolder {

  private int index;

  public IndexHolder(int index) {
    this.index = index;
  }

  public int getIndex() {
    return index;
  }

}
