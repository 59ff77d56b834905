/*
 * Connects the app to Android's AccountManager as the authenticator that AuthenticatorService
 * exposes. addAccount allows only one account per type: a second attempt returns an error bundle
 * and posts a toast, otherwise it returns an intent for LoginActivity. getAuthToken tries a
 * refresh-token grant through OAuthApi and returns the new token directly. It falls back to a
 * LoginActivity intent when there is no refresh token or the refresh fails. setHandler must be
 * called before addAccount can reach the duplicate-account path.
 */
package co.galnotor.shark.authentication;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import co.galnotor.shark.R;
import co.galnotor.shark.Config.Environment;
import co.galnotor.shark.api.OAuthApi;
import co.galnotor.shark.util.AppPreferences;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.domain.valueobjects.AccessToken;
import co.galnotor.shark.ui.activities.LoginActivity;

import java.io.IOException;

import retrofit2.Response;

/**
 * Single-account authenticator for the "co.galnotor.shark" type that renews access tokens from a
 * stored refresh token.
 */
public class AccountAuthenticator extends AbstractAccountAuthenticator {

  private final AppPreferences credentialsProvider;
  private final AccountManager accountManager;
  private final Context context;
  private final OAuthApi authService;
  /**
   * Set through setHandler rather than the constructor; AuthenticatorService assigns it in onBind
   * before handing out the binder.
   */
  private Handler handler;

  /**
   * Instantiates a new account authenticator.
   *
   * @param context
   * the context
   * @param accountManager
   * the account manager
   */
  public AccountAuthenticator(Context context, AppPreferences credentialsProvider,
      AccountManager accountManager, OAuthApi authService) {
    super(context);
    this.context = context;
    this.credentialsProvider = credentialsProvider;
    this.accountManager = accountManager;
    this.authService = authService;
  }

  @Override
  public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
      String authTokenType, String[] requiredFeatures, Bundle options)
      throws NetworkErrorException {

    final Bundle result = new Bundle();
    // Any existing account of the requested type blocks a new one, so the device keeps at most one
    // account per type.
    if (accountManager.getAccountsByType(accountType).length != 0) {
      timber.log.Timber.w("Already have an account");
      result.putInt(AccountManager.KEY_ERROR_CODE,
          AccountManager.ERROR_CODE_REMOTE_EXCEPTION);
      result.putString(AccountManager.KEY_ERROR_MESSAGE,
          context.getString(R.string.message_multiple_accounts_error));
      // Requires setHandler to have been called; the toast runs on that handler's looper thread,
      // not the thread serving this call.
      handler.post(() -> DialogUtils.showErrorToast(context.getApplicationContext(),
          context.getString(R.string.message_multiple_accounts_error)));
    } else {
      // Launch the login screen to create the account
      timber.log.Timber.v("Add Account");
      final Intent intent = new Intent(context, LoginActivity.class);
      // These extras pass the login-source flag, the account type, the token type and the
      // authenticator response on to LoginActivity.
      intent.putExtra("co.galnotor.shark.loginsource", true);
      intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, accountType);
      intent.putExtra("co.galnotor.shark.authtoken", authTokenType);
      intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
      // Returning KEY_INTENT makes AccountManager launch this activity instead of treating the
      // bundle as a finished result.
      result.putParcelable(AccountManager.KEY_INTENT, intent);
    }

    return result;
  }

  @Override
  public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
      String authTokenType, Bundle loginOptions) throws NetworkErrorException {

    // Try to refresh the access token with the stored refresh token,
    // otherwise ask the user to log in again.
    timber.log.Timber.v("Get Auth Token");
    final Bundle result = new Bundle();

    // Only the app's own token type is served; any other type gets an error code and message, with
    // no login intent.
    if (!authTokenType.equals("co.galnotor.shark")) {
      timber.log.Timber.i("Invalid Token Type!");
      result.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_REMOTE_EXCEPTION);
      result.putString(AccountManager.KEY_ERROR_MESSAGE,
          context.getString(R.string.message_invalid_token_type));
    } else {
      // The refresh token is kept in account user data under this key; null means there is nothing
      // to refresh, so control falls through to the login intent.
      String refreshToken =
          accountManager.getUserData(account, "co.galnotor.shark.resfreshtoken");

      AccessToken newToken = null;
      // If we have a refresh token, try to refresh access token
      if (refreshToken != null) {
        timber.log.Timber.i("Trying to refresh access token.");

        try {
          // The client id and secret come from the current environment config and are sent along
          // with the refresh_token grant.
          Environment environment = credentialsProvider.getOceanConfig();
          String clientId = environment.getPublicKey();
          String clientSecret = environment.getSigningKey();

          Response<AccessToken> oauthResponse = authService
              .refreshAccessToken(clientId, clientSecret, "refresh_token", refreshToken).execute();
          // A non-2xx response leaves newToken null, which leads to the login intent just as a
          // thrown error does.
          if (oauthResponse.isSuccessful()) {
            newToken = oauthResponse.body();
          }
        } catch (RuntimeException | IOException e) {
          timber.log.Timber.d(e, "Error while refreshing token");
        }

        // A token object whose access token is null or empty also counts as a failed refresh.
        if (newToken != null && !TextUtils.isEmpty(newToken.getAccessToken())) {
          result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
          result.putString(AccountManager.KEY_ACCOUNT_TYPE, "co.galnotor.shark");
          result.putString(AccountManager.KEY_AUTHTOKEN, newToken.getAccessToken());

          // update refresh token
          accountManager.setUserData(account,
              "co.galnotor.shark.resfreshtoken", newToken.getRefreshToken());

          // Reached only after the stored refresh token has been replaced with the one from the
          // response, so the next refresh uses the new value.
          return result;
        }
      }

      // Starting the calling activity
      timber.log.Timber.i("Starting Login Activity");
      // Fallback for a missing refresh token or a failed refresh; the intent prefills the username
      // with the account name.
      final Intent intent = new Intent(context, LoginActivity.class);
      intent.putExtra("co.galnotor.shark.username", account.name); // username
      intent.putExtra("co.galnotor.shark.authtoken", authTokenType);
      intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
      result.putParcelable(AccountManager.KEY_INTENT, intent);
    }

    return result;
  }

  @Override
  public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
    // Property editing, credential confirmation and credential updates are unsupported and all
    // return null.
    return null;
  }

  @Override
  public String getAuthTokenLabel(String authTokenType) {
    // Any token type other than the app's own gets an empty label.
    return authTokenType.equals("co.galnotor.shark") ? authTokenType : "";
  }

  @Override public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account,
      Bundle options) throws NetworkErrorException {
    return null;
  }

  @Override
  public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
      String authTokenType, Bundle loginOptions) throws NetworkErrorException {
    return null;
  }

  /**
   * Check if account has all provided features.
   *
   * @param response
   * the response
   * @param account
   * the account
   * @param features
   * the features
   */
  @Override
  public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account,
      String[] features) throws NetworkErrorException {

    // Return a bundle with KEY_BOOLEAN_RESULT = false
    Bundle result = new Bundle();
    // Reports the account as lacking the requested features, whatever features are asked for.
    result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
    return result;
  }

  public void setHandler(Handler handler) {
    this.handler = handler;
  }
}
