/*
 * Pairs raw image bytes with their vision test result. The getter returns the same array
 * reference, so changes a caller makes to it alter this object.
 */
package co.galnotor.shark.events;

import co.galnotor.shark.vision.VisionTestResult;

public class ImageResult {

  private final byte[] imageBytes;
  private final VisionTestResult result;

  public ImageResult(byte[] imageBytes, VisionTestResult result) {
    this.imageBytes = imageBytes;
    this.result = result;
  }

  public byte[] getImageBytes() {
    return imageBytes;
  }

  public VisionTestResult getResult() {
    return result;
  }

}
