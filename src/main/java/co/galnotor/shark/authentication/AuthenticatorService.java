/*
 * Android service that exposes AccountAuthenticator to the system. onCreate injects the
 * preferences and OAuth API, then builds the authenticator with them. onBind gives it the
 * service's handler and returns its binder only for the authenticator intent action.
 */
package co.galnotor.shark.authentication;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import co.galnotor.shark.Components;
import co.galnotor.shark.api.OAuthApi;
import co.galnotor.shark.util.AppPreferences;

import javax.inject.Inject;

public class AuthenticatorService extends Service {

  @Inject protected AppPreferences credentialsProvider;
  @Inject protected OAuthApi authService;
  private AccountAuthenticator accountAuthenticator;
  /**
   * Handler() attaches to the looper of the thread that constructs the service, and the
   * authenticator posts its toasts there.
   */
  private final Handler handler = new Handler();

  @Override public void onCreate() {
    super.onCreate();
    Components.getServiceComponent().injectAuthenticatorService(this);
    accountAuthenticator =
        new AccountAuthenticator(getApplicationContext(), credentialsProvider,
            AccountUtils.getAccountManager(getApplicationContext()), authService);
  }

  @Override public IBinder onBind(Intent intent) {
    accountAuthenticator.setHandler(handler);
    IBinder ret = null;
    // Any other action gets a null binder, which refuses the binding.
    if (android.accounts.AccountManager.ACTION_AUTHENTICATOR_INTENT.equals(intent.getAction())) {
      ret = accountAuthenticator.getIBinder();
    }
    return ret;
  }
}
