package co.galnotor.shark.jobs;

import timber.log.Timber;

import co.galnotor.shark.Components;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.RealmString;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.events.ToDoStoresReadyEvent;
import co.galnotor.shark.exceptions.HttpError;
import co.galnotor.shark.api.AssignmentApi;

import com.birbit.android.jobqueue.Params;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/** Job class to download the to do store list */
public class DownloadTodoStores extends NetworkJob {

  private static final long serialVersionUID = 1L;

  /**
   * The assignment id is final and not transient, so it is kept when the job is serialized.
   */
  private final int assignmentId;

  @Inject protected transient AssignmentApi assignmentService;

  @Inject protected transient EventBus eventBus;

  public DownloadTodoStores(int assignmentId) {
    // The job has priority 6 and no group, so it is not serialized against the "initial" group
    // jobs.
    super(new Params(6));
    this.assignmentId = assignmentId;
  }

  @Override protected int getRetryLimit() {
    return 1;
  }

  @Override public void onAdded() {

  }

  @Override public void onRun() throws Throwable {
    // The Realm is opened before the network call, so the finally block closes it on HTTP failures
    // as well.
    Realm realm = Components.getJobComponent().realm();

    try {

      Timber.d("Downloading Todo Store list");

      final retrofit2.Response<List<Store>> storesResponse =
          assignmentService.getTodoStores(assignmentId).execute();
      if (!storesResponse.isSuccessful()) {
        final int code = storesResponse.code();
        Timber.w("Error while downloading todo stores. Status code : %d: \n\t", code);

        // A 404 posts the ready event before throwing, so waiters proceed even though no stores
        // were saved.
        if (code == 404) {
          eventBus.postSticky(new ToDoStoresReadyEvent());
        }

        throw new HttpError(code);
      }
      final List<Store> stores = storesResponse.body();

      Timber.d("Todo store data fetched.");
      Timber.d("Saving todo store data.");

      // The old codes are cleared and the new ones added inside the same transaction. For
      // downloaded stores with codes A and B, the list ends as exactly [A, B], whatever it held
      // before.
      realm.executeTransaction(realm1 -> {
        Assignment assignment =
            realm1.where(Assignment.class).equalTo("id", assignmentId).findFirst();
        assignment.getStoresTodoCodes().clear();
        final RealmList<RealmString> todoCodes = assignment.getStoresTodoCodes();

        for (Store store : stores) {
          todoCodes.add(new RealmString(store.getCode()));
        }

        realm1.copyToRealmOrUpdate(stores);
      });

      Timber.d("Todo store data save complete.");

      eventBus.postSticky(new ToDoStoresReadyEvent());
    } finally {
      if (realm != null) {
        realm.close();
      }
    }
  }

  /**
   * After the retry is used up or the job is cancelled, the same ready event is posted, so the
   * UI's wait ends either way.
   */
  @Override protected void onCancel(int cancelReason, Throwable throwable) {
    eventBus.postSticky(new ToDoStoresReadyEvent());
  }
}
