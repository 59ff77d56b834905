/*
 * Runs as a queue job: onRun takes a Realm from the job component, deletes the matching assignment
 * inside a transaction, then adds the id to the sticky deletion event. The Realm is closed in
 * finally. The event bus arrives through DeleteAssignment_MembersInjector, so injection must
 * happen before onRun.
 */
package co.galnotor.shark.jobs;

import timber.log.Timber;

import co.galnotor.shark.Components;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.events.AssignmentsDeletedEvent;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import io.realm.Realm;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Job that removes one assignment from Realm and records its id in a sticky
 * AssignmentsDeletedEvent that grows with each deletion.
 */
public class DeleteAssignment extends Job {
  private final int assignmentId;

  /**
   * Transient, so it is never serialized with the job; it stays null until injected.
   */
  @Inject protected transient EventBus eventBus;

  public DeleteAssignment(int assignmentId) {
    // Priority 1, runs only while the network is available, and is kept in memory rather than
    // persisted.
    super(new Params(1).setPersistent(false).requireNetwork());

    this.assignmentId = assignmentId;
  }

  @Override
  protected int getRetryLimit() {
    return 3;
  }

  @Override
  protected RetryConstraint shouldReRunOnThrowable(
      Throwable throwable, int runCount, int maxRunCount) {
    // Any throwable is retried until getRetryLimit is reached, after which onCancel runs.
    return RetryConstraint.RETRY;
  }

  @Override
  public void onAdded() {
    Timber.i("Delete Assignment added.");
  }

  @Override
  public void onRun() throws Throwable {
    Realm realm = Components.getJobComponent().realm();
    // With a null Realm the job finishes without deleting anything or posting an event.
    if (realm != null) {
      try {
        realm.executeTransaction(
            realmObject -> {
              Assignment assignment =
                  realmObject.where(Assignment.class)
                      .equalTo("id", assignmentId)
                      .findFirst();
              if (assignment != null) {
                assignment.clearSelf();
                Timber.i("Assignment %d deleted", assignmentId);
              } else Timber.w("Tried to delete a null assignment, %d", assignmentId);
            });

        // Collects the ids of all deleted assignments into a single sticky event
        AssignmentsDeletedEvent deletedEvent = eventBus.getStickyEvent(AssignmentsDeletedEvent.class);
        ArrayList<Integer> deletedAssignments;
        // The old event's list is mutated and reused. For example, a sticky [4] followed by id 7
        // posts [4, 7]. The id is added even when no assignment matched, and repeated ids are
        // kept.
        if (deletedEvent != null) {
          eventBus.removeStickyEvent(deletedEvent);
          deletedAssignments = deletedEvent.getAssignmentIds();
          deletedAssignments.add(assignmentId);
        }
        else {
          deletedAssignments = new ArrayList<>();
          deletedAssignments.add(assignmentId);
        }
        eventBus.postSticky(new AssignmentsDeletedEvent(deletedAssignments));

      } finally {
        realm.close();
      }
    }
  }

  @Override
  protected void onCancel(int cancelReason, Throwable throwable) {
    Timber.i("Delete Assignment job cancelled.");
  }
}
