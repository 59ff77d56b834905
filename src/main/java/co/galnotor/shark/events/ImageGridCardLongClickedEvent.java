package co.galnotor.shark.events;

import android.view.View;

/**
 * Event pairing the id of a long-pressed image grid card with its view. Both fields are final.
 */
public class ImageGridCardLongClickedEvent {

  private final String imageId;
  private final View view;

  public ImageGridCardLongClickedEvent(String imageId, View view) {
    this.imageId = imageId;
    this.view = view;
  }

  public String getImageId() {
    return imageId;
  }

  public View getView() {
    return view;
  }

}
