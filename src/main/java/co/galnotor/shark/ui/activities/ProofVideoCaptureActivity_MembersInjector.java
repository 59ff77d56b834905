package co.galnotor.shark.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import co.galnotor.shark.util.AppPreferences;
import dagger.MembersInjector;
import io.realm.Realm;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * A {@link MembersInjector} implementation for {@link ProofVideoCaptureActivity}.
 */
public final class ProofVideoCaptureActivity_MembersInjector implements MembersInjector<ProofVideoCaptureActivity> {
  private final Provider<Account> accountProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<Realm> realmProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  public ProofVideoCaptureActivity_MembersInjector(
      Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ProofVideoCaptureActivity> create(
      Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ProofVideoCaptureActivity_MembersInjector(accountProvider, accountManagerProvider, realmProvider, eventBusProvider, executorProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ProofVideoCaptureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.account = accountProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.realm = realmProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.executor = executorProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
  }
}
