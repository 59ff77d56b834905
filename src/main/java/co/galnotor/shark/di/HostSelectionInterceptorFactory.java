/*
 * Provides a HostSelectionInterceptor to the dependency graph, building a new one on each get()
 * around the AppPreferences taken from its provider.
 */
package co.galnotor.shark.di;

import co.galnotor.shark.util.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HostSelectionInterceptorFactory implements Factory<HostSelectionInterceptor> {
  // Supplies the AppPreferences that the interceptor reads its target host from on every request.
  private final Provider<AppPreferences> configProvider;

  public HostSelectionInterceptorFactory(Provider<AppPreferences> configProvider) {  
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public HostSelectionInterceptor get() {  
    return createHostSelectionInterceptor();
  }

  public HostSelectionInterceptor createHostSelectionInterceptor() {
    return new HostSelectionInterceptor(configProvider.get());
  }

  public static Factory<HostSelectionInterceptor> create(Provider<AppPreferences> configProvider) {  
    return new HostSelectionInterceptorFactory(configProvider);
  }
}
