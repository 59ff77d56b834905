/*
 * Listener for sync progress: an authorized account with its access token, then sync start,
 * success or failure.
 */
package co.galnotor.shark.util;

import android.accounts.Account;

import co.galnotor.shark.domain.valueobjects.AccessToken;

public interface SyncCallback {
    void onAccountAuthorized(Account account, AccessToken token);

    void onSyncStarted();

    void onSyncSucceeded();

    void onSyncFailed();
}
