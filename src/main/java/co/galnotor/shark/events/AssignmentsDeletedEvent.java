package co.galnotor.shark.events;

import java.util.ArrayList;

/**
 * Event holding the ids of deleted assignments. The list is shared, not copied.
 */
public class AssignmentsDeletedEvent {

  private ArrayList<Integer> assignmentIds;

  public AssignmentsDeletedEvent(ArrayList<Integer> assignmentIds) {
    this.assignmentIds = assignmentIds;
  }

  public ArrayList<Integer> getAssignmentIds() {
    return assignmentIds;
  }

}
