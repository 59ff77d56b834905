package co.galnotor.shark.events;

import co.galnotor.shark.vision.VisionTestResult;

/**
 * Event pairing the temp file path of an image that failed the vision tests with its result.
 * Neither field is checked for null.
 */
public class VisionTestsFailedEvent {

    private final String imagePath;
    private final VisionTestResult result;

    public VisionTestsFailedEvent(String imagePath, VisionTestResult result) {
        this.imagePath = imagePath;
        this.result = result;
    }

    public String getImagePath() {
        return imagePath;
    }

    public VisionTestResult getResult() {
        return result;
    }

}
