package co.galnotor.shark.events;

import android.view.View;

/**
 * Event pairing a title with a view, both passed through unchanged.
 */
public class TitledView {

  private String title;
  private View view;

  public TitledView(String title, View view) {
    this.title = title;
    this.view = view;
  }

  public String getTitle() {
    return title;
  }

  public View getView() {
    return view;
  }

}
