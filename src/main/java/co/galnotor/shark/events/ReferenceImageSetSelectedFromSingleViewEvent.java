package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;

/**
 * Event pairing the reference image set assignment selected in the single view with its mirrored
 * flag. The assignment is not checked for null.
 */
public class ReferenceImageSetSelectedFromSingleViewEvent {

  private ReferenceImageSetAssignment assignment;
  private boolean reversed;

  public ReferenceImageSetSelectedFromSingleViewEvent(ReferenceImageSetAssignment assignment, boolean reversed) {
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
