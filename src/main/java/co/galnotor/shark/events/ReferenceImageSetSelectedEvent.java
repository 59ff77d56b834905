package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;

/**
 * Event pairing the selected reference image set assignment with its mirrored flag. The assignment
 * is not checked for null.
 */
public class ReferenceImageSetSelectedEvent {

  private ReferenceImageSetAssignment assignment;
  private boolean reversed;

  public ReferenceImageSetSelectedEvent(ReferenceImageSetAssignment assignment, boolean reversed) {
    this.assignment = assignment;
    this.reversed = reversed;
  }

  public ReferenceImageSetAssignment getAssignment() {
    return assignment;
  }

  public boolean getReversed() {
    return reversed;
  }

}
