package co.galnotor.shark.events;

/**
 * Event posted after an image, answer photo or store image is uploaded; its visit id can be set
 * only through the constructor.
 */
public class ImageUploadedEvent {

    private String visitId;

    public ImageUploadedEvent(String visitId) {
        this.visitId = visitId;
    }
}
