/*
 * Dagger factory that resolves an AccountManager for the provided Context through
 * AccountModule.provideAccountManager, which wraps AccountManager.get.
 */
package co.galnotor.shark.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.accounts.AccountManager;
import android.content.Context;

import javax.inject.Provider;

public final class AccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Context> contextProvider;

  public AccountManagerFactory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    // A null from the module is rejected with a NullPointerException carrying this message, so
    // anything depending on this factory always receives a manager.
    return Preconditions.checkNotNull(
        AccountModule.provideAccountManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountManager> create(Provider<Context> contextProvider) {
    return new AccountManagerFactory(contextProvider);
  }
}
