package co.galnotor.shark.events;

import android.view.View;

/**
 * Event pairing the id of a long-pressed visit list item with its view, both passed through
 * unchanged.
 */
public class VisitItemLongClickedEvent {

  private String visitId;
  private View view;

  public VisitItemLongClickedEvent(String visitId, View view) {
    this.visitId = visitId;
    this.view = view;
  }

  public String getVisitId() {
    return visitId;
  }

  public View getView() {
    return view;
  }

}
