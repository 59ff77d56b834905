package co.galnotor.shark.jobs;

import dagger.MembersInjector;

import android.accounts.Account;

import co.galnotor.shark.api.GpsLogApi;

import javax.inject.Provider;

public final class UploadGpsLog_MembersInjector implements MembersInjector<UploadGpsLog> {
  private final Provider<Account> accountProvider;
  private final Provider<GpsLogApi> gpsLogServiceProvider;

  public UploadGpsLog_MembersInjector(Provider<Account> accountProvider, Provider<GpsLogApi> gpsLogServiceProvider) {
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert gpsLogServiceProvider != null;
    this.gpsLogServiceProvider = gpsLogServiceProvider;
  }

  public static MembersInjector<UploadGpsLog> create(Provider<Account> accountProvider, Provider<GpsLogApi> gpsLogServiceProvider) {
    return new UploadGpsLog_MembersInjector(accountProvider, gpsLogServiceProvider);
  }

  @Override
  public void injectMembers(UploadGpsLog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.account = accountProvider.get();
    instance.gpsLogService = gpsLogServiceProvider.get();
  }

  public static void injectAccount(UploadGpsLog instance, Provider<Account> accountProvider) {
    instance.account = accountProvider.get();
  }

  public static void injectGpsLogService(UploadGpsLog instance, Provider<GpsLogApi> gpsLogServiceProvider) {
    instance.gpsLogService = gpsLogServiceProvider.get();
  }
}
