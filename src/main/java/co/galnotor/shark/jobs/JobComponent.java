/*
 * Declares the injection entry points for every job class and for AccountChangeBroadcastReceiver.
 * It also exposes a Realm, an Executor and the JobManager for direct lookup. Jobs fetch their
 * Realm here through Components.getJobComponent() instead of having it injected.
 */
package co.galnotor.shark.jobs;

import co.galnotor.shark.annotations.PerJob;
import co.galnotor.shark.authentication.AccountChangeBroadcastReceiver;

import com.birbit.android.jobqueue.JobManager;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

@PerJob
@Singleton public interface JobComponent {
  /**
   * There is one overload per concrete type, and the argument's compile-time type chooses which
   * fields get filled.
   */
  void inject(DownloadInitialData job);

  void inject(DownloadVersion job);

  void inject(UploadVisit job);

  void inject(UploadGpsLog job);

  void inject(UploadImage job);

  void inject(UploadAnswerPhoto job);

  void inject(UploadAnswerVideo job);

  void inject(UploadStoreImage job);

  void inject(RegisterFCM job);

  void inject(UnregisterFCM job);

  void inject(DeleteAssignment job);

  void inject(DeleteVisit job);

  void inject(CleanDatabase job);

  void inject(VisitSyncInspector job);

  void inject(DownloadTodoStores job);

  void inject(Login job);

  void inject(Logout job);

  void inject(AccountChangeBroadcastReceiver receiver);

  void inject(PingServer job);

  void inject(ChangePassword job);

  /**
   * The jobs shown here each close the Realm they get from this method in a finally block.
   */
  Realm realm();

  Executor executor();

  JobManager jobManager();
}
