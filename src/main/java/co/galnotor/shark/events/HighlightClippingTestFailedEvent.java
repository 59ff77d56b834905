package co.galnotor.shark.events;

/**
 * Event carrying the highlight clipping ratio of an image that failed the test, with no range
 * enforced.
 */
public class HighlightClippingTestFailedEvent {

  private double highlightClippingRatio;

  public HighlightClippingTestFailedEvent(double highlightClippingRatio) {
    this.highlightClippingRatio = highlightClippingRatio;
  }

  public double getHighlightClippingRatio() {
    return highlightClippingRatio;
  }

}
