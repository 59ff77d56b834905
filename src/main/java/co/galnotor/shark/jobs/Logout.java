package co.galnotor.shark.jobs;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.annotations.AccessToken;
import co.galnotor.shark.api.OAuthApi;
import co.galnotor.shark.authentication.AccountUtils;
import co.galnotor.shark.events.LoggedOutEvent;
import co.galnotor.shark.events.LogoutFailedEvent;
import co.galnotor.shark.exceptions.HttpError;

import com.birbit.android.jobqueue.Params;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

/** Revokes the access token on the server, then removes the account from the device. */
public class Logout extends NetworkJob {

  @Inject protected transient Context context;

  @Inject protected transient Account account;

  @Inject protected transient AccountManager accountManager;

  @Inject protected transient OAuthApi tokenService;

  @Inject protected transient EventBus eventBus;

  @Inject @AccessToken protected transient String accessToken;

  public Logout() {
    super(new Params(7).groupBy("authentication"));
  }

  @Override protected int getRetryLimit() {
    return 3;
  }

  @Override public void onAdded() {
    Timber.d("LOGOUT JOB ADDED");
  }

  @Override public void onRun() throws Throwable {
    final Response<Void> revokeResponse = tokenService.revokeToken(accessToken).execute();

    if (!revokeResponse.isSuccessful()) {
      throw new HttpError(revokeResponse.code());
    }

    if (account != null) {
      AccountUtils.removeAccount(accountManager, account);
      Timber.d("Account removed.");
    }

    eventBus.postSticky(new LoggedOutEvent());
  }

  @Override protected void onCancel(int cancelReason, Throwable throwable) {
    Timber.w("Logout failed!");
    eventBus.postSticky(new LogoutFailedEvent());
  }
}
