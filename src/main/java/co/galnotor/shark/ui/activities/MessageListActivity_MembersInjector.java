package co.galnotor.shark.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import co.galnotor.shark.api.MessageApi;
import co.galnotor.shark.util.AppPreferences;
import dagger.MembersInjector;
import io.realm.Realm;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * A {@link MembersInjector} implementation for {@link MessageListActivity}.
 */
public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<Account> accountProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<Realm> realmProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Executor> executorProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<MessageApi> messageApiProvider;

  public MessageListActivity_MembersInjector(
      Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MessageApi> messageApiProvider) {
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
    assert messageApiProvider != null;
    this.messageApiProvider = messageApiProvider;
  }

  public static MembersInjector<MessageListActivity> create(
      Provider<Account> accountProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Realm> realmProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Executor> executorProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MessageApi> messageApiProvider) {
    return new MessageListActivity_MembersInjector(accountProvider, accountManagerProvider, realmProvider, eventBusProvider, executorProvider, appPreferencesProvider, messageApiProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.account = accountProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.realm = realmProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.executor = executorProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.messageApi = messageApiProvider.get();
  }
}
