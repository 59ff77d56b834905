/*
 * Carries one ReferenceImageSetAssignment set at construction. There is no setter, and the
 * constructor accepts null.
 */
package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;

public class AssignmentHolder {

  private ReferenceImageSetAssignment assignment;

  public AssignmentHolder(ReferenceImageSetAssignment assignment) {
    this.assignment = assignment;
  }

  public ReferenceImageSetAssignment getAssignment() {
    return assignment;
  }

}
