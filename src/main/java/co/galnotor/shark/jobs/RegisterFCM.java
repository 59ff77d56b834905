package co.galnotor.shark.jobs;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.annotations.DeviceImei;
import co.galnotor.shark.api.NotificationApi;
import co.galnotor.shark.domain.dtos.FcmRegistration;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;
import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Registers this device's push token with the server, and keeps the token in the account's user
 * data so that UnregisterFCM can remove the registration later.
 */
public class RegisterFCM extends NetworkJob {

  @Inject @AppVersion protected int appVersion;

  @Inject protected transient Context context;

  @Inject protected transient AccountManager accountManager;

  @Inject protected transient Account account;

  @Inject protected transient NotificationApi fcmService;

  @Inject @DeviceImei protected transient String deviceImei;

  public RegisterFCM() {
    super(new Params(6).groupBy("authentication"));
  }

  @Override protected int getRetryLimit() {
    return 3;
  }

  @Override public void onAdded() {
  }

  @Override public void onRun() throws Throwable {
    if (account == null) {
      Timber.d("No account, FCM registration skipped.");
      return;
    }

    final String registrationId = FirebaseInstanceId.getInstance().getToken();

    if (registrationId == null) {
      Timber.w("FCM token not available yet.");
      return;
    }

    final Response<Void> response = fcmService.registerNotification(
        new FcmRegistration(appVersion, deviceImei, registrationId)).execute();

    if (!response.isSuccessful()) {
      throw new HttpError(response.code());
    }

    accountManager.setUserData(account, "registrationId", registrationId);
    Timber.d("FCM registration successful.");
  }

  @Override protected void onCancel(int cancelReason, Throwable throwable) {
    Timber.w("FCM registration failed.");
  }
}
