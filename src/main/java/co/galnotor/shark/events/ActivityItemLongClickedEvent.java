package co.galnotor.shark.events;

import android.view.View;

/**
 * Event pairing the id of a long-pressed activity list item with its view, both passed through
 * unchanged.
 */
public class ActivityItemLongClickedEvent {

  private String activityId;
  private View view;

  public ActivityItemLongClickedEvent(String activityId, View view) {
    this.activityId = activityId;
    this.view = view;
  }

  public String getActivityId() {
    return activityId;
  }

  public View getView() {
    return view;
  }
}
