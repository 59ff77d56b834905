package co.galnotor.shark.events;

/**
 * Event carrying the blur variance of an image that passed the blur test, with no range
 * enforced.
 */
public class BlurTestPassedEvent {

  private double blurVariance;

  public BlurTestPassedEvent(double blurVariance) {
    this.blurVariance = blurVariance;
  }

  public double getBlurVariance() {
    return blurVariance;
  }

}
