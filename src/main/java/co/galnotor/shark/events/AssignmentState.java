package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;

/**
 * Event pairing an assignment with an enabled flag. The assignment is not checked for null.
 */
public class AssignmentState {

  private ReferenceImageSetAssignment assignment;
  private boolean enabled;

  public AssignmentState(ReferenceImageSetAssignment assignment, boolean enabled) {
    this.assignment = assignment;
    this.enabled = enabled;
  }

  public ReferenceImageSetAssignment getAssignment() {
    return assignment;
  }

  public boolean getEnabled() {
    return enabled;
  }

}
