package co.galnotor.shark.events;

/**
 * Event carrying the id of a clicked image set card and its position in the list.
 */
public class ImageSetCardClickedEvent {

    private String imageSetId;
    private int position;

    public ImageSetCardClickedEvent(String imageSetId, int position) {
        this.imageSetId = imageSetId;
        this.position = position;
    }

    public String getImageSetId() {
        return imageSetId;
    }

    public int getPosition() {
        return position;
    }

}
