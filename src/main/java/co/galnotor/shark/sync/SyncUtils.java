/*
 * Sets up and triggers syncing for the first account AccountUtils returns, under one fixed
 * provider authority. Every method returns false without calling ContentResolver when there is no
 * account, and true once the call is made.
 */
package co.galnotor.shark.sync;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import co.galnotor.shark.authentication.AccountUtils;

public final class SyncUtils {
  public static boolean enableSync(Context context) {
    Account[] accountList = AccountUtils.getAccountsForContext(context);

    if (accountList.length != 0) {
      Account account = accountList[0];
      // A value of 1 marks the account as syncable for this authority.
      ContentResolver.setIsSyncable(account, "co.galnotor.shark.sync.provider", 1);
      return true;
    } else {
      return false;
    }
  }

  public static boolean requestSync(Context context) {
    Account[] accountList = AccountUtils.getAccountsForContext(context);
    if (accountList.length != 0) {
      Account account = accountList[0];
      Bundle bundle = new Bundle();
      // The manual flag ignores the auto-sync settings, and the expedited flag moves this request
      // ahead of queued ones.
      bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
      bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
      ContentResolver.requestSync(account, "co.galnotor.shark.sync.provider", bundle);
      return true;
    } else {
      return false;
    }
  }

  public static boolean enableAutoSync(Context context) {
    Account[] accountList = AccountUtils.getAccountsForContext(context);
    if (accountList.length != 0) {
      Account account = accountList[0];
      ContentResolver.setSyncAutomatically(account, "co.galnotor.shark.sync.provider", true);
      return true;
    } else {
      return false;
    }
  }

  public static boolean addPeriodicSync(Context context) {
    Account[] accountList = AccountUtils.getAccountsForContext(context);
    if (accountList.length != 0) {
      Account account = accountList[0];
      // addPeriodicSync takes seconds, so 60 * 10 asks for a sync about every 600 seconds, which
      // is ten minutes.
      long SYNC_INTERVAL = 60 * 10;
      ContentResolver.addPeriodicSync(
          account,
          "co.galnotor.shark.sync.provider",
          new Bundle(),
          SYNC_INTERVAL);
      return true;
    } else {
      return false;
    }
  }
}
