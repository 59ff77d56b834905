/*
 * Supplies the Realm configuration to dependency injection. Every get call fetches the account and
 * account manager from their providers and passes them to the module's realmConfiguration, so the
 * result follows whichever auditor is signed in at that moment, while the module's static cache
 * avoids rebuilding it.
 */
package co.galnotor.shark.domain;

import dagger.internal.Factory;

import android.accounts.Account;
import android.accounts.AccountManager;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class PersistenceModule_RealmConfigurationFactory
    implements Factory<RealmConfiguration> {
  private final Provider<Account> accountProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public PersistenceModule_RealmConfigurationFactory(
      Provider<Account> accountProvider, Provider<AccountManager> accountManagerProvider) {
    // These null checks run only when Java assertions are enabled.
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public RealmConfiguration get() {
    return PersistenceModule.realmConfiguration(
        accountProvider.get(), accountManagerProvider.get());
  }

  public static Factory<RealmConfiguration> create(
      Provider<Account> accountProvider, Provider<AccountManager> accountManagerProvider) {
    return new PersistenceModule_RealmConfigurationFactory(accountProvider, accountManagerProvider);
  }
}
