package co.galnotor.shark.events;

/**
 * Event carrying the id of a clicked visit list item, which may be null.
 */
public class VisitItemClickedEvent {
    
    private String visitId;

    public VisitItemClickedEvent(String visitId) {
        this.visitId = visitId;
    }

    public String getVisitId() {
        return visitId;
    }
}
