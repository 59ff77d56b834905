package co.galnotor.shark.events;

/**
 * Event carrying the id of the reference image set assignment chosen with the edit button of the
 * single reference view, with no range enforced.
 */
public class ReferenceImageSetChangedEvent {

  private int referenceImageSetAssignmentId;

  public ReferenceImageSetChangedEvent(int referenceImageSetAssignmentId) {
    this.referenceImageSetAssignmentId = referenceImageSetAssignmentId;
  }

  public int getReferenceImageSetAssignmentId() {
    return referenceImageSetAssignmentId;
  }

}
