package co.galnotor.shark.events;

/**
 * Event carrying one double duration, with no range enforced.
 */
public class Duration {

  private double duration;

  public Duration(double duration) {
    this.duration = duration;
  }

  public double getDuration() {
    return duration;
  }

}
