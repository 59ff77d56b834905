/*
 * Asks the server for the current Version and posts it as a sticky VersionHolder. On a 404 it
 * posts NoAssignmentFoundEvent and then throws. Every HTTP failure throws HttpError, so the job
 * queue retries it, and onCancel posts VersionDownloadFailedEvent once retries run out. The job
 * shares group "initial" with DownloadInitialData.
 */
package co.galnotor.shark.jobs;

import timber.log.Timber;

import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.events.NoAssignmentFoundEvent;
import co.galnotor.shark.events.VersionDownloadFailedEvent;
import co.galnotor.shark.events.VersionHolder;
import co.galnotor.shark.exceptions.HttpError;
import co.galnotor.shark.api.DataApi;

import com.birbit.android.jobqueue.Params;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/** Download version information from the server. */
public final class DownloadVersion extends NetworkJob {

  @Inject protected transient DataApi dataService;

  @Inject protected transient EventBus eventBus;

  @Inject @AppVersion protected int appVersion;

  public DownloadVersion() {
    // It shares group "initial" with DownloadInitialData, so the two never run at the same time.
    // Priority 7 is higher than that job's 6.
    super(new Params(7).groupBy("initial"));
  }

  @Override public void onAdded() {
  }

  @Override public void onRun() throws Throwable {
    final Response<Version> versionResponse = dataService.getVersion().execute();

    if (!versionResponse.isSuccessful()) {
      final int code = versionResponse.code();

      // Only a 404 is logged and posts NoAssignmentFoundEvent. Any other failure code goes
      // straight to the throw.
      if (code == 404) {
        Timber.w("Error while downloading initial version information. Status code : %d: \n\t", code);
        eventBus.postSticky(new NoAssignmentFoundEvent());
      }
      throw new HttpError(code);
    }

    final Version version = versionResponse.body();
    // The body is posted as it is, without a null check, inside a sticky VersionHolder.
    eventBus.postSticky(new VersionHolder(version));
  }

  @Override protected void onCancel(int cancelReason, Throwable throwable) {
    Timber.d("VersionCheck cancelled");
    eventBus.postSticky(new VersionDownloadFailedEvent());
  }

  /**
   * This allows at most five attempts before onCancel posts the failure event.
   */
  @Override protected int getRetryLimit() {
    return 5;
  }
}
