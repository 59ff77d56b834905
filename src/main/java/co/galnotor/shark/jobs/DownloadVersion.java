package co.galnotor.shark.jobs;

import c.a.a_2;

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
    super(new Params(7).a("initial"));
  }

  @Override public void onAdded() {
  }

  @Override public void onRun() throws Throwable {
    final Response<Version> versionResponse = dataService.getVersion().a();

    if (!versionResponse.isSuccessful()) {
      final int code = versionResponse.code();

      if (code == 404) {
        a_2.d("Error while downloading initial version information. Status code : %d: \n\t", code);
        eventBus.e(new NoAssignmentFoundEvent());
      }
      throw new HttpError(code);
    }

    final Version version = versionResponse.body();
    eventBus.e(new VersionHolder(version));
  }

  @Override protected void onCancel(int cancelReason, Throwable throwable) {
    a_2.b("VersionCheck cancelled");
    eventBus.e(new VersionDownloadFailedEvent());
  }

  @Override protected int getRetryLimit() {
    return 5;
  }
}
