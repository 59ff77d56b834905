package co.galnotor.shark.events;

import android.view.View;

/**
 * Event pairing a label with a view, both passed through unchanged.
 */
public class LabelledView {

  private String label;
  private View view;

  public LabelledView(String label, View view) {
    this.label = label;
    this.view = view;
  }

  public String getLabel() {
    return label;
  }

  public View getView() {
    return view;
  }

}
