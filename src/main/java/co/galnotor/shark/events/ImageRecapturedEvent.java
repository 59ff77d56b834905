package co.galnotor.shark.events;

/**
 * Event posted after an image is recaptured, whose file path can be set only through the
 * constructor.
 */
public final class ImageRecapturedEvent {

  private final String imagePath;

  public ImageRecapturedEvent(String imagePath) {
    this.imagePath = imagePath;
  }
}
