package co.galnotor.shark.events;

/**
 * Event carrying one double weight, with no range enforced.
 */
public class Weight {

  private double weight;

  public Weight(double weight) {
    this.weight = weight;
  }

  public double getWeight() {
    return weight;
  }

}
