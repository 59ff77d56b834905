package co.galnotor.shark.events;

/**
 * Event carrying the id of a clicked image grid card with its position. Only the id has a getter.
 */
public class ImageGridCardClickedEvent {

  private final int position;
  private final String imageId;

  public ImageGridCardClickedEvent(int position, String imageId) {
    this.position = position;
    this.imageId = imageId;
  }

  public String getImageId() {
    return imageId;
  }
}
