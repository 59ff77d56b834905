package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.api.OAuthApi;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class Logout_MembersInjector implements MembersInjector<Logout> {
  private final Provider<Context> contextProvider;
  private final Provider<Account> accountProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<OAuthApi> tokenServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<String> accessTokenProvider;

  public Logout_MembersInjector(Provider<Context> contextProvider, Provider<Account> accountProvider, Provider<AccountManager> accountManagerProvider, Provider<OAuthApi> tokenServiceProvider, Provider<EventBus> eventBusProvider, Provider<String> accessTokenProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert tokenServiceProvider != null;
    this.tokenServiceProvider = tokenServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert accessTokenProvider != null;
    this.accessTokenProvider = accessTokenProvider;
  }

  public static MembersInjector<Logout> create(Provider<Context> contextProvider, Provider<Account> accountProvider, Provider<AccountManager> accountManagerProvider, Provider<OAuthApi> tokenServiceProvider, Provider<EventBus> eventBusProvider, Provider<String> accessTokenProvider) {
    return new Logout_MembersInjector(contextProvider, accountProvider, accountManagerProvider, tokenServiceProvider, eventBusProvider, accessTokenProvider);
  }

  @Override
  public void injectMembers(Logout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.account = accountProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.tokenService = tokenServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.accessToken = accessTokenProvider.get();
  }

  public static void injectContext(Logout instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectAccount(Logout instance, Provider<Account> accountProvider) {
    instance.account = accountProvider.get();
  }

  public static void injectAccountManager(Logout instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectTokenService(Logout instance, Provider<OAuthApi> tokenServiceProvider) {
    instance.tokenService = tokenServiceProvider.get();
  }

  public static void injectEventBus(Logout instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectAccessToken(Logout instance, Provider<String> accessTokenProvider) {
    instance.accessToken = accessTokenProvider.get();
  }
}
