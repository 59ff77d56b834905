package co.galnotor.shark.jobs;

import android.text.TextUtils;

import co.galnotor.shark.annotations.FcmRegistrationId;
import co.galnotor.shark.api.NotificationApi;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

/** Deletes this device's push registration on the server. */
public class UnregisterFCM extends NetworkJob {

  @Inject protected transient NotificationApi fcmService;

  @Inject @FcmRegistrationId protected transient String registrationId;

  public UnregisterFCM() {
    super(new Params(7).groupBy("authentication"));
  }

  @Override protected int getRetryLimit() {
    return 3;
  }

  @Override public void onAdded() {
  }

  @Override public void onRun() throws Throwable {
    if (TextUtils.isEmpty(registrationId)) {
      Timber.d("No FCM registration to remove.");
      return;
    }

    final Response<Void> response = fcmService.unregisterNotification(registrationId).execute();

    if (!response.isSuccessful()) {
      throw new HttpError(response.code());
    }

    Timber.d("FCM registration removed.");
  }

  @Override protected void onCancel(int cancelReason, Throwable throwable) {
    Timber.w("FCM unregistration failed.");
  }
}
