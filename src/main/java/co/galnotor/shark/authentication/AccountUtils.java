package co.galnotor.shark.authentication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import co.galnotor.shark.domain.valueobjects.AccessToken;

/**
 * Static helpers for the app's single "co.galnotor.shark" account type.
 */
public final class AccountUtils {

  /**
   * Returns the account manager.
   *
   * @param context
   * the context
   * @return the account manager
   */
  public static AccountManager getAccountManager(Context context) {
    return AccountManager.get(context);
  }

  /**
   * Get all accounts with the app's account type
   *
   * @param accountManager
   * the account manager
   * @return Accounts with the app's account type
   */
  public static Account[] getAccounts(AccountManager accountManager) {
    // A null manager gives an empty array, so callers can read length without a null check.
    return accountManager == null ? new Account[0]
        : accountManager.getAccountsByType("co.galnotor.shark");
  }

  /**
   * Get all accounts with the app's account type for this context
   *
   * @return Accounts with the app's account type
   */
  public static Account[] getAccountsForContext(Context context) {
    return getAccounts(getAccountManager(context));
  }

  /**
   * Checks if this context has an account
   *
   * @param context
   * the context
   * @return true, if context has an account
   */
  public static boolean hasAccount(Context context) {
    Account[] providerAccounts = getAccountsForContext(context);
    // Also guards against a null first element, which the account lookup could return.
    return (providerAccounts != null
            && providerAccounts.length != 0
            && providerAccounts[0] != null);
  }

  /**
   * Build a bundle as a result of a logged in account
   *
   * @param context
   * the context
   * @param account
   * the account
   * @param credentials
   * the credentials
   * @return Bundle as a result of a logged in account
   */
  public static Bundle buildLoginResult(Activity context, Account account,
      AccessToken credentials) {
    // The names are swapped: userName holds the access token and userToken the refresh token,
    // which is stored as the account password.
    String userName = credentials.getAccessToken();
    String userToken = credentials.getRefreshToken();
    Intent i = new Intent();
    i.putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name);
    i.putExtra(AccountManager.KEY_ACCOUNT_TYPE, "co.galnotor.shark");
    i.putExtra(AccountManager.KEY_AUTHTOKEN, userName);
    i.putExtra(AccountManager.KEY_PASSWORD, userToken);
    // Sets the activity result as a side effect; the same extras are also returned.
    context.setResult(Activity.RESULT_OK, i);
    return i.getExtras();
  }

  /**
   * Compares existing user with a new user
   *
   * @param context
   * the context
   * @param newUsername
   * the new username
   * @return true, if everything is fine
   */
  public static boolean isSameUsername(Context context, String newUsername) {
    Account[] accounts = getAccountsForContext(context);
    // With no account, any username counts as the same.
    if (accounts.length > 0) {
      AccountManager manager = getAccountManager(context);
      String oldUsername =
          manager.getUserData(accounts[0], "co.galnotor.shark.username");
      // A missing or empty stored username also counts as the same, so only a differing stored
      // name returns false.
      if (!TextUtils.isEmpty(oldUsername)) {
        return oldUsername.equals(newUsername);
      }
    }
    return true;
  }

  /**
   * Remove one account usually when it is logged out
   *
   * @param manager
   * the manager
   * @param account
   * the account
   */
  public static void removeAccount(AccountManager manager, Account account) {
    // Asynchronous, with no callback or handler, so removal may still be pending when this
    // returns.
    manager.removeAccount(account, null, null);
  }
}
