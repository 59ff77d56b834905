/*
 * Mutable record of one image's test outcome, filled step by step by VisionTestSuite's handlers
 * and reset by clear before each run.
 */
package co.galnotor.shark.vision;

public class VisionTestResult {

    private boolean highlightClippingPassed;

    private boolean blurPassed;

    private double highlightClippingRatio;

    private double blurVariance;

    public void setHighlightClippingPassed(boolean highlightClippingPassed) {
        this.highlightClippingPassed = highlightClippingPassed;
    }

    public void setBlurPassed(boolean blurPassed) {
        this.blurPassed = blurPassed;
    }

    public void setHighlightClippingRatio(double hcr) {
        this.highlightClippingRatio = hcr;
    }

    public void setBlurVariance(double variance) {
        this.blurVariance = variance;
    }

    public boolean isHighlightClippingPassed() {
        return highlightClippingPassed;
    }

    public boolean isBlurPassed() {
        return blurPassed;
    }

    public double getHighlightClippingRatio() {
        return highlightClippingRatio;
    }

    public double getBlurVariance() {
        return blurVariance;
    }

    /**
     * Resets to the state of a fresh object, so a run counts as failed until both flags are set
     * true.
     */
    public void clear() {
        highlightClippingPassed = false;
        blurPassed = false;
        highlightClippingRatio = 0;
        blurVariance = 0;
    }

    /**
     * True only when both tests passed, whatever the stored ratio and variance are.
     */
    public boolean isSuccessful() {
        return blurPassed && highlightClippingPassed;
    }

}
