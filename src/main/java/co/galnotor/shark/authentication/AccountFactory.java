/*
 * Dagger factory for the current Account: each get() passes an AccountManager from the provider to
 * AccountModule.provideAccount.
 */
package co.galnotor.shark.authentication;

import dagger.internal.Factory;

import android.accounts.Account;
import android.accounts.AccountManager;

import javax.inject.Provider;

public final class AccountFactory implements Factory<Account> {
  private final Provider<AccountManager> accountManagerProvider;

  public AccountFactory(Provider<AccountManager> accountManagerProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public Account get() {
    // There is no non-null check here because provideAccount returns null when no account of the
    // app's type exists.
    return AccountModule.provideAccount(accountManagerProvider.get());
  }

  public static Factory<Account> create(Provider<AccountManager> accountManagerProvider) {
    return new AccountFactory(accountManagerProvider);
  }
}
