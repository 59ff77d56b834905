/*
 * Dagger factory that wraps the provided AccountManager in a TokenAuthenticator through
 * AccountModule.provideAccountStore. Each get() calls the module again, so any caching happens
 * outside this class.
 */
package co.galnotor.shark.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.accounts.AccountManager;

import co.galnotor.shark.di.TokenAuthenticator;

import javax.inject.Provider;

public final class AccountStoreFactory implements Factory<TokenAuthenticator> {
  private final Provider<AccountManager> accountManagerProvider;

  public AccountStoreFactory(Provider<AccountManager> accountManagerProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        AccountModule.provideAccountStore(accountManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenAuthenticator> create(Provider<AccountManager> accountManagerProvider) {
    return new AccountStoreFactory(accountManagerProvider);
  }
}
