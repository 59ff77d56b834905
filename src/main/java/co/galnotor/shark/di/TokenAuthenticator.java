/*
 * Answers OkHttp auth challenges by refreshing the Bearer token held by AccountManager and
 * retrying the failed request with the new token. For a Bearer challenge on a path without
 * "/oauth", it invalidates the first account's cached token, asks AccountManager for a fresh one,
 * and returns a copy of the request carrying it. Returning null tells OkHttp to give up and
 * deliver the failed response.
 */
package co.galnotor.shark.di;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Challenge;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class TokenAuthenticator implements Authenticator {

    private final AccountManager accountManager;

    public TokenAuthenticator(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Requests to OAuth paths are never retried, so a failing token request cannot trigger
        // another token refresh.
        if (!response.request().url().encodedPath().contains("/oauth")) {
            for (Challenge challenge : response.challenges()) {
                // The scheme must equal "Bearer" exactly; challenges with any other scheme are
                // skipped.
                if (challenge.scheme().equals("Bearer")) {
                    Account[] accounts = accountManager.getAccountsByType("co.galnotor.shark");

                    if (accounts.length == 0) {
                        continue;
                    }

                    String oldAccessToken = accountManager.peekAuthToken(accounts[0], "co.galnotor.shark");
                    if (!TextUtils.isEmpty(oldAccessToken)) {
                        timber.log.Timber.i("Invalidating old access token");
                        // Invalidating first keeps blockingGetAuthToken from handing back the same
                        // rejected token from its cache.
                        accountManager.invalidateAuthToken("co.galnotor.shark", oldAccessToken);
                    }

                    try {
                        timber.log.Timber.i("Calling AccountManager.blockingGetAuthToken");
                        // Blocks the calling thread until the account authenticator answers; with
                        // notifyAuthFailure false, no user notification is raised.
                        String newAccessToken = accountManager.blockingGetAuthToken(accounts[0], "co.galnotor.shark", false);
                        if (newAccessToken == null) {
                            timber.log.Timber.w("Cannot obtain access token, removing account.");
                            // When no token is returned, the account is removed and the next
                            // challenge is tried. An IOException from the call above is not caught
                            // and propagates to OkHttp.
                            accountManager.removeAccount(accounts[0], null, null);
                            continue;
                        } else {
                            timber.log.Timber.d("Access token obtained.");
                        }
                        String authorizationHeaderValue = String.format("Bearer %s", newAccessToken);
                        return response.request().newBuilder()
                                .header("Authorization", authorizationHeaderValue)
                                .build();

                    } catch (AuthenticatorException | OperationCanceledException e) {
                        timber.log.Timber.i(e, "Authenticate");
                    }

                }
            }
        }

        return null;
    }
}
