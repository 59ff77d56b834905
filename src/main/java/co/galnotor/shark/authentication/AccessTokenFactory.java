/*
 * Dagger factory that produces the access-token string on each get(). It pulls an AccountManager
 * and an Account from its two providers and passes them to AccountModule.provideAccessToken.
 */
package co.galnotor.shark.authentication;

import dagger.internal.Factory;

import android.accounts.Account;
import android.accounts.AccountManager;

import javax.inject.Provider;

public final class AccessTokenFactory implements Factory<String> {
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<Account> accountProvider;

  public AccessTokenFactory(Provider<AccountManager> accountManagerProvider,
      Provider<Account> accountProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override
  public String get() {
    // Unlike the AccountManager and registration-id factories, this one has no non-null check, so
    // a missing account or uncached token yields null rather than an exception.
    return AccountModule.provideAccessToken(
        accountManagerProvider.get(), accountProvider.get());
  }

  public static Factory<String> create(Provider<AccountManager> accountManagerProvider,
      Provider<Account> accountProvider) {
    return new AccessTokenFactory(
        accountManagerProvider, accountProvider);
  }
}
