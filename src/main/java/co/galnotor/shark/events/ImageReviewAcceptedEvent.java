package co.galnotor.shark.events;

/**
 * Event carrying the path of an image accepted after review, with its vision test values.
 */
public class ImageReviewAcceptedEvent {

    private String path;
    private double blurVariance;
    private double highlightClippingRatio;

    public ImageReviewAcceptedEvent(String path, double blurVariance, double highlightClippingRatio) {
        this.path = path;
        this.blurVariance = blurVariance;
        this.highlightClippingRatio = highlightClippingRatio;
    }

    public String getPath() {
        return path;
    }

    public double getBlurVariance() {
        return blurVariance;
    }

    public double getHighlightClippingRatio() {
        return highlightClippingRatio;
    }

}
