package co.galnotor.shark.events;

/**
 * Event carrying one int total, with no range enforced.
 */
public class Tally {
  private int total;

  public Tally(int total) {
    this.total = total;
  }

  public int getTotal() {
    return total;
  }

}
