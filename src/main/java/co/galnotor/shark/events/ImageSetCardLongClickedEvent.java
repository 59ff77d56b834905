package co.galnotor.shark.events;

import android.view.View;

/**
 * Event pairing the id of a long-pressed image set card with its view, both passed through
 * unchanged.
 */
public class ImageSetCardLongClickedEvent {

  private String imageSetId;
  private View view;

  public ImageSetCardLongClickedEvent(String imageSetId, View view) {
    this.imageSetId = imageSetId;
    this.view = view;
  }

  public String getImageSetId() {
    return imageSetId;
  }

  public View getView() {
    return view;
  }

}
