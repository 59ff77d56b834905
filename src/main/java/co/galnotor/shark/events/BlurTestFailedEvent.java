package co.galnotor.shark.events;

/**
 * Event carrying the blur variance of an image that failed the blur test, with no range
 * enforced.
 */
public class BlurTestFailedEvent {

  private double blurVariance;

  public BlurTestFailedEvent(double blurVariance) {
    this.blurVariance = blurVariance;
  }

  public double getBlurVariance() {
    return blurVariance;
  }

}
