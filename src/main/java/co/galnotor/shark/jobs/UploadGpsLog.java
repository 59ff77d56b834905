package co.galnotor.shark.jobs;

import android.accounts.Account;

import co.galnotor.shark.api.GpsLogApi;
import co.galnotor.shark.domain.dtos.GPSLog;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

/** Uploads one GPS fix; the fix is kept with the persisted job until the server has it. */
public class UploadGpsLog extends PersistentNetworkJob {

  private static final long serialVersionUID = 1L;

  @Inject protected transient Account account;

  @Inject protected transient GpsLogApi gpsLogService;

  private final GPSLog gpsLog;

  public UploadGpsLog(GPSLog gpsLog) {
    super(new Params(2).groupBy("gps_log"));
    this.gpsLog = gpsLog;
  }

  @Override public void onAdded() {
  }

  @Override public void onRun() throws Throwable {
    if (account == null) {
      Timber.d("No account, GPS log dropped.");
      return;
    }

    final Response<Void> response = gpsLogService.uploadGpsLog(gpsLog).execute();

    if (!response.isSuccessful()) {
      throw new HttpError(response.code());
    }

    Timber.d("GPS log uploaded.");
  }

  @Override protected void onCancel(int cancelReason, Throwable throwable) {
    Timber.w("GPS log upload cancelled.");
  }
}
