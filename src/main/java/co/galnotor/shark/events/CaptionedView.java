package co.galnotor.shark.events;

import android.view.View;

/**
 * Event pairing a caption with a view. Both fields are final.
 */
public class CaptionedView {

  private final String caption;
  private final View view;

  public CaptionedView(String caption, View view) {
    this.caption = caption;
    this.view = view;
  }

  public String getCaption() {
    return caption;
  }

  public View getView() {
    return view;
  }

}
