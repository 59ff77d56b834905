package co.galnotor.shark.events;

/**
 * Event carrying the highlight clipping ratio of an image that passed the test, with no range
 * enforced.
 */
public class HighlightClippingTestPassedEvent {

  private double highlightClippingRatio;

  public HighlightClippingTestPassedEvent(double highlightClippingRatio) {
    this.highlightClippingRatio = highlightClippingRatio;
  }

  public double getHighlightClippingRatio() {
    return highlightClippingRatio;
  }

}
