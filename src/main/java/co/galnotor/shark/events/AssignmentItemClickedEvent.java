package co.galnotor.shark.events;

/**
 * Event carrying the id of a clicked assignment list item, with no range enforced.
 */
public class AssignmentItemClickedEvent {
  private int assignmentId;

  public AssignmentItemClickedEvent(int assignmentId) {
    this.assignmentId = assignmentId;
  }

  public int getAssignmentId() {
    return assignmentId;
  }

}
