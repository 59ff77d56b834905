/*
 * Pairs an Android account with its access token. Both fields are final and set once in the
 * constructor, which accepts null for either.
 */
package co.galnotor.shark.events;

import android.accounts.Account;

import co.galnotor.shark.domain.valueobjects.AccessToken;

public final class AccountToken {

  private final Account account;

  public Account getAccount() {
    return account;
  }

  public AccessToken getAccessToken() {
    return accessToken;
  }

  private final AccessToken accessToken;

  public AccountToken(Account account, AccessToken accessToken) {
    this.account = account;
    this.accessToken = accessToken;
  }

}
