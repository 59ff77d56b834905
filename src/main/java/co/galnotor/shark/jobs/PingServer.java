package co.galnotor.shark.jobs;

import co.galnotor.shark.api.PingApi;
import co.galnotor.shark.events.PingFailedEvent;
import co.galnotor.shark.events.PingSuccessEvent;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

/** Checks that the server answers, through the short-timeout client, and posts the outcome. */
public class PingServer extends NetworkJob {

  @Inject protected transient PingApi pingService;

  @Inject protected transient EventBus eventBus;

  public PingServer() {
    super(new Params(7).groupBy("initial"));
  }

  @Override public void onAdded() {
  }

  @Override public void onRun() throws Throwable {
    final Response<Void> pingResponse = pingService.ping().execute();

    if (!pingResponse.isSuccessful()) {
      throw new HttpError(pingResponse.code());
    }

    Timber.d("Ping successful");
    eventBus.postSticky(new PingSuccessEvent());
  }

  @Override protected void onCancel(int cancelReason, Throwable throwable) {
    Timber.d("Ping failed");
    eventBus.postSticky(new PingFailedEvent());
  }

  @Override protected int getRetryLimit() {
    return 1;
  }
}
