package co.galnotor.shark.events;

import co.galnotor.shark.vision.VisionTestResult;

/**
 * Event pairing a label with a vision test result. Neither field is checked for null.
 */
public class LabeledVisionResult {

    private final String label;
    private final VisionTestResult result;

    public LabeledVisionResult(String label, VisionTestResult result) {
        this.label = label;
        this.result = result;
    }

    public String getLabel() {
        return label;
    }

    public VisionTestResult getResult() {
        return result;
    }

}
