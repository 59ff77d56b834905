/*
 * Supplies the last known location by fetching the API client from its provider and passing it to
 * LocationModule.getLastLocation on every call.
 */
package co.galnotor.shark;

import android.location.Location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFactory implements Factory {
  private final Provider<com.google.android.gms.common.api.GoogleApiClient> clientProvider;

  @Override
  public Object get() {
    return provideLocation();
  }

  public LocationFactory(Provider<com.google.android.gms.common.api.GoogleApiClient> clientProvider) {
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  public Location provideLocation() {
    // There is no null check here, unlike the other factories, so a null location reaches the
    // caller.
    return LocationModule.getLastLocation(clientProvider.get());
  }

  public static Factory<Location> create(
      Provider<com.google.android.gms.common.api.GoogleApiClient> clientProvider) {
    return new LocationFactory(clientProvider);
  }
}
