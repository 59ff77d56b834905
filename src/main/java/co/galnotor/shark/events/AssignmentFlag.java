package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;

/**
 * Event pairing an assignment with an active flag. The assignment is not checked for null.
 */
public class AssignmentFlag {

  private ReferenceImageSetAssignment assignment;
  private boolean active;

  public AssignmentFlag(ReferenceImageSetAssignment assignment, boolean active) {
    this.assignment = assignment;
    this.active = active;
  }

  public ReferenceImageSetAssignment getAssignment() {
    return assignment;
  }

  public boolean getActive() {
    return active;
  }
}
