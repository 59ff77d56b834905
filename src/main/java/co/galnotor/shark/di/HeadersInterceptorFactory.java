/*
 * Builds a HeadersInterceptor for the dependency graph from four providers: the AccountManager,
 * the IMEI and MAC strings, and the app version. Each get() pulls all four values again and
 * constructs a new interceptor, so nothing is cached here.
 */
package co.galnotor.shark.di;

import android.accounts.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<String> imeiProvider;

  private final Provider<String> macProvider;

  // A boxed Integer that is unboxed into the constructor's int parameter, so a null from this
  // provider throws NullPointerException.
  private final Provider<Integer> appVersionProvider;

  public HeadersInterceptorFactory(
      Provider<AccountManager> accountManagerProvider,
      Provider<String> imeiProvider,
      Provider<String> macProvider,
      Provider<Integer> appVersionProvider) {  
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert imeiProvider != null;
    this.imeiProvider = imeiProvider;
    assert macProvider != null;
    this.macProvider = macProvider;
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public HeadersInterceptor get() {  
    return createHeadersInterceptor();
  }

  public HeadersInterceptor createHeadersInterceptor() {
    // The argument order is IMEI, then MAC, then version, which matches the interceptor's
    // constructor.
    return new HeadersInterceptor(accountManagerProvider.get(), imeiProvider.get(), macProvider.get(), appVersionProvider.get());
  }

  public static Factory<HeadersInterceptor> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<String> imeiProvider,
      Provider<String> macProvider,
      Provider<Integer> appVersionProvider) {  
    return new HeadersInterceptorFactory(accountManagerProvider, imeiProvider, macProvider, appVersionProvider);
  }
}
