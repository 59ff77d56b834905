package co.galnotor.shark.events;

/**
 * Event carrying the id of a clicked activity list item, which may be null.
 */
public class ActivityItemClickedEvent {

    private String activityId;

    public ActivityItemClickedEvent(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityId() {
        return activityId;
    }

}
