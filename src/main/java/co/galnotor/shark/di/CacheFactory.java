/*
 * Supplies the shared HTTP response cache to the dependency graph. Each get() passes the Context
 * from its provider to NetworkModule.provideCache and rejects a null result.
 */
package co.galnotor.shark.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public CacheFactory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {  
    return createCache();
  }

  public Cache createCache() {
    // Preconditions.checkNotNull throws NullPointerException with this message if provideCache
    // returns null.
    return Preconditions.checkNotNull(NetworkModule.provideCache(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(Provider<Context> contextProvider) {  
    return new CacheFactory(contextProvider);
  }
}
