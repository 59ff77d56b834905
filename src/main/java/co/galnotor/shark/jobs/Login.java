/*
 * Signs an auditor in. The username and password are exchanged for an OAuth access and refresh
 * token, which are stored on an Android account of type "co.galnotor.shark", either a new one or
 * the first existing one. Next the auditor profile is fetched; its id, username and
 * password-change flag are saved, and Crashlytics is tagged with it. Then RegisterFCM is queued
 * and a sticky AccountToken is posted. HTTP failures and token problems throw, so the job is
 * retried. A missing permission, a null account or a null auditor calls onCancel directly instead.
 */
package co.galnotor.shark.jobs;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import timber.log.Timber;

import co.galnotor.shark.Config;
import co.galnotor.shark.authentication.AccountUtils;
import co.galnotor.shark.domain.entities.Auditor;
import co.galnotor.shark.domain.valueobjects.AccessToken;
import co.galnotor.shark.events.AccountToken;
import co.galnotor.shark.events.LoginFailedEvent;
import co.galnotor.shark.exceptions.HttpError;
import co.galnotor.shark.api.AuditorApi;
import co.galnotor.shark.api.OAuthApi;
import co.galnotor.shark.util.AppPreferences;

import com.birbit.android.jobqueue.CancelReason;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.crashlytics.android.Crashlytics;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class Login extends PersistentNetworkJob {
  @Inject protected transient Context context;

  @Inject protected transient OAuthApi tokenService;
  @Inject protected transient AuditorApi auditorService;

  @Inject protected transient EventBus eventBus;

  @Inject protected transient AccountManager accountManager;

  @Inject protected transient AppPreferences sharedPreferencesHelper;

  @Inject protected transient JobManager jobManager;

  /**
   * The credentials are final and not transient, so they stay with the job whenever it is
   * serialized.
   */
  private final String auditorUsername;
  private final String auditorPassword;
  /**
   * This field is set during onRun and read by onCancel, which removes the account. It is
   * transient, so it does not survive serialization.
   */
  private transient Account account;

  public Login(String auditorUsername, String auditorPassword) {
    // The job has priority 7 and runs in group "authentication", so it is serialized against other
    // jobs of that group.
    super(new Params(7).groupBy("authentication"));
    this.auditorUsername = auditorUsername;
    this.auditorPassword = auditorPassword;
  }

  /**
   * At most three attempts are made before the job queue cancels the job.
   */
  @Override protected int getRetryLimit() {
    return 3;
  }

  @Override public void onAdded() {
    Timber.d("LOGIN JOB ADDED");
  }

  @Override public void onRun() throws Throwable {
    // The stored environment supplies the public and signing keys sent with the password-grant
    // token request.
    final Config.Environment environment = sharedPreferencesHelper.getOceanConfig();

    Timber.d("Fetching token...");

    final Response<AccessToken> tokenResponse = tokenService.requestAccessToken(environment.getPublicKey(),
        environment.getSigningKey(), "password", "shark", auditorUsername, auditorPassword).execute();

    if (!tokenResponse.isSuccessful()) {
      throw new HttpError(tokenResponse.code());
    }

    final AccessToken token = tokenResponse.body();

    // A missing body or either token being null throws a plain Throwable, which counts as a failed
    // attempt and is retried like an HTTP error.
    if (token == null || token.getAccessToken() == null || token.getRefreshToken() == null) {
      Timber.d("Token or one if its contents is null.");
      throw new Throwable();
    }

    Timber.d("Token fetched successfully!");

    if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
      final Account[] accounts = accountManager.getAccountsByType("co.galnotor.shark");

      // A new account is named after the username. Otherwise the first existing account of the
      // type is reused: logging in as "bob" while an account "alice" exists writes bob's tokens
      // onto "alice".
      if (accounts.length == 0) {
        this.account = new Account(auditorUsername, "co.galnotor.shark");
        accountManager.addAccountExplicitly(account, null, null);

        Timber.d("New account created.");
      } else {
        this.account = accounts[0];
        Timber.d("Using existing account.");
      }

      if (account == null) {
        Timber.d("Cannot create account.");
        // onCancel is called directly and onRun then returns normally. LoginFailedEvent is posted
        // even though the attempt does not throw.
        onCancel(CancelReason.CANCELLED_WHILE_RUNNING, null);
      } else {
        Timber.d("Account creation successful.");

        // The tokens are written to the account before the auditor request is made, and both go
        // under fixed keys.
        accountManager.setAuthToken(account, "co.galnotor.shark", token.getAccessToken());
        accountManager.setUserData(account, "co.galnotor.shark.resfreshtoken", token.getRefreshToken());

        final Response<Auditor> auditorResponse = auditorService.getAuditor().execute();

        // If this throws, the tokens stay on the account until a later attempt or onCancel removes
        // the account.
        if (!auditorResponse.isSuccessful()) {
          throw new HttpError(auditorResponse.code());
        }

        Auditor auditor = auditorResponse.body();

        if (auditor == null) {
          onCancel(CancelReason.CANCELLED_WHILE_RUNNING, null);
        } else {
          // AccountManager user data holds strings only, so the numeric id is stored as text.
          accountManager.setUserData(account, "co.galnotor.shark.auditorId",
              String.valueOf(auditor.getId()));

          accountManager.setUserData(account, "co.galnotor.shark.username",
              auditor.getUsername());

          sharedPreferencesHelper.setPasswordChangeForce(auditor.isPasswordChangeRequired());

          Crashlytics.setUserEmail(auditor.getEmail());
          Crashlytics.setUserIdentifier(String.valueOf(auditor.getId()));
          Crashlytics.setUserName(auditor.getUsername());

          // RegisterFCM is queued before the sticky AccountToken is posted, so the registration
          // job is in the queue by the time listeners see the token.
          jobManager.addJobInBackground(new RegisterFCM());
          eventBus.postSticky(new AccountToken(account, token));
        }
      }
    } else {
      Timber.d("Account permission not granted.");
      onCancel(CancelReason.CANCELLED_WHILE_RUNNING, null);
    }
  }

  /**
   * Removes whichever account was recorded, including an existing one reused at the lookup above,
   * then posts LoginFailedEvent. If the failure came before account was set, only the event is
   * posted.
   */
  @Override protected void onCancel(int cancelReason, Throwable throwable) {
    if (account != null) {
      AccountUtils.removeAccount(accountManager, account);
    }

    eventBus.postSticky(new LoginFailedEvent());
    Timber.w("Login failed!");
  }
}
