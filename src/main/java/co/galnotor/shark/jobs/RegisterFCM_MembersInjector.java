package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import co.galnotor.shark.api.NotificationApi;

import javax.inject.Provider;

public final class RegisterFCM_MembersInjector implements MembersInjector<RegisterFCM> {
  private final Provider<Integer> appVersionProvider;
  private final Provider<Context> contextProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<Account> accountProvider;
  private final Provider<NotificationApi> fcmServiceProvider;
  private final Provider<String> deviceImeiProvider;

  public RegisterFCM_MembersInjector(Provider<Integer> appVersionProvider, Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider, Provider<Account> accountProvider, Provider<NotificationApi> fcmServiceProvider, Provider<String> deviceImeiProvider) {
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert fcmServiceProvider != null;
    this.fcmServiceProvider = fcmServiceProvider;
    assert deviceImeiProvider != null;
    this.deviceImeiProvider = deviceImeiProvider;
  }

  public static MembersInjector<RegisterFCM> create(Provider<Integer> appVersionProvider, Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider, Provider<Account> accountProvider, Provider<NotificationApi> fcmServiceProvider, Provider<String> deviceImeiProvider) {
    return new RegisterFCM_MembersInjector(appVersionProvider, contextProvider, accountManagerProvider, accountProvider, fcmServiceProvider, deviceImeiProvider);
  }

  @Override
  public void injectMembers(RegisterFCM instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appVersion = appVersionProvider.get();
    instance.context = contextProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.account = accountProvider.get();
    instance.fcmService = fcmServiceProvider.get();
    instance.deviceImei = deviceImeiProvider.get();
  }

  public static void injectAppVersion(RegisterFCM instance, Provider<Integer> appVersionProvider) {
    instance.appVersion = appVersionProvider.get();
  }

  public static void injectContext(RegisterFCM instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectAccountManager(RegisterFCM instance, Provider<AccountManager> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectAccount(RegisterFCM instance, Provider<Account> accountProvider) {
    instance.account = accountProvider.get();
  }

  public static void injectFcmService(RegisterFCM instance, Provider<NotificationApi> fcmServiceProvider) {
    instance.fcmService = fcmServiceProvider.get();
  }

  public static void injectDeviceImei(RegisterFCM instance, Provider<String> deviceImeiProvider) {
    instance.deviceImei = deviceImeiProvider.get();
  }
}
