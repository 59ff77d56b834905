/*
 * Dagger factory for the registration-id string. get() reads the AccountManager and the current
 * Account from its providers and delegates to AccountModule.provideFcmRegistrationId.
 */
package co.galnotor.shark.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.accounts.Account;
import android.accounts.AccountManager;

import javax.inject.Provider;

public final class FcmRegistrationIdFactory implements Factory<String> {
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<Account> accountProvider;

  public FcmRegistrationIdFactory(
      Provider<AccountManager> accountManagerProvider, Provider<Account> accountProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override
  public String get() {
    // A null account from the provider is allowed here, because provideFcmRegistrationId returns
    // an empty string when there is no account or no stored id. checkNotNull therefore cannot fire
    // for that case.
    return Preconditions.checkNotNull(
        AccountModule.provideFcmRegistrationId(accountManagerProvider.get(), accountProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      Provider<AccountManager> accountManagerProvider, Provider<Account> accountProvider) {
    return new FcmRegistrationIdFactory(accountManagerProvider, accountProvider);
  }
}
