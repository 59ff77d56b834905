package co.galnotor.shark.events;

/**
 * Event carrying the id of the image set type picked in the dialog, with no range enforced.
 */
public class ImageSetTypeSelectedEvent {

    private int imageSetTypeId;

    public ImageSetTypeSelectedEvent(int imageSetTypeId) {
        this.imageSetTypeId = imageSetTypeId;
    }

    public int getImageSetTypeId() {
        return imageSetTypeId;
    }

}
