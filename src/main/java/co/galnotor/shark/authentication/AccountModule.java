/*
 * Static provider methods that this package's factories call to build account values. They supply
 * the AccountManager, a TokenAuthenticator over it, the first account of the app's type, and two
 * strings read from that account.
 */
package co.galnotor.shark.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.TextUtils;

import co.galnotor.shark.annotations.AccessToken;
import co.galnotor.shark.annotations.FcmRegistrationId;
import co.galnotor.shark.di.TokenAuthenticator;

import javax.inject.Singleton;

public final class AccountModule {
  @Singleton
  static AccountManager provideAccountManager(Context context) {
    return AccountUtils.getAccountManager(context);
  }

  @Singleton
  static TokenAuthenticator provideAccountStore(AccountManager accountManager) {
    return new TokenAuthenticator(accountManager);
  }

  static Account provideAccount(AccountManager accountManager) {
    Account[] accounts = AccountUtils.getAccounts(accountManager);
    // With several accounts, only the first is used; with none, the result is null and every
    // consumer must accept that.
    return accounts == null || accounts.length == 0 ? null : accounts[0];
  }

  @FcmRegistrationId
  static String provideFcmRegistrationId(AccountManager am, Account account) {
    if (account != null) {
      String token = am.getUserData(account, "registrationId");
      if (!TextUtils.isEmpty(token)) {
        return token;
      }
      timber.log.Timber.i("Registration not found.");
    }
    // Returns an empty string instead of null when there is no account or no stored id, because
    // its factory rejects null.
    return "";
  }

  @AccessToken
  static String provideAccessToken(AccountManager accountManager, Account account) {
    // peekAuthToken reads only the cached token and never calls the authenticator, so the result
    // can be null even when an account exists.
    return account != null
        ? accountManager.peekAuthToken(account, "co.galnotor.shark")
        : null;
  }
}
