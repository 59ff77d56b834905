package co.galnotor.shark.events;

/**
 * Event carrying a clicked report card: its image set id (null for a visit report), label and url.
 */
public class ReportCardClickedEvent {

    private String imageSetId;
    private String label;
    private String url;

    public ReportCardClickedEvent(String imageSetId, String label, String url) {
        this.imageSetId = imageSetId;
        this.label = label;
        this.url = url;
    }

    public String getImageSetId() {
        return imageSetId;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

}
