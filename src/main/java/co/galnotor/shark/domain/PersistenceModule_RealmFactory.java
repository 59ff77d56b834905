/*
 * Supplies a Realm to dependency injection: each get call takes the current configuration from its
 * provider and opens the default instance through the module's realm method, yielding null when
 * there is no configuration.
 */
package co.galnotor.shark.domain;

import dagger.internal.Factory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class PersistenceModule_RealmFactory implements Factory<Realm> {
  private final Provider<RealmConfiguration> configurationProvider;

  public PersistenceModule_RealmFactory(Provider<RealmConfiguration> configurationProvider) {
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Realm get() {
    return PersistenceModule.realm(configurationProvider.get());
  }

  public static Factory<Realm> create(Provider<RealmConfiguration> configurationProvider) {
    return new PersistenceModule_RealmFactory(configurationProvider);
  }
}
