package co.galnotor.shark.events;

/**
 * Event carrying one double distance, with no range enforced.
 */
public class Distance {

  private double distance;

  public Distance(double distance) {
    this.distance = distance;
  }

  public double getDistance() {
    return distance;
  }

}
