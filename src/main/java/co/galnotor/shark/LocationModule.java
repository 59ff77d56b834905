/*
 * Supplies the Google API client held by GoogleApiClientManager and reads the last known fused
 * location through it.
 */
package co.galnotor.shark;

import android.location.Location;

import co.galnotor.shark.miscellaneous.GoogleApiClientManager;

import javax.inject.Singleton;

public final class LocationModule {

    @Singleton
    static com.google.android.gms.common.api.GoogleApiClient provideGoogleApiClient(GoogleApiClientManager googleApiClientManager) {
        return googleApiClientManager.getClient();
    }

    static Location getLastLocation(com.google.android.gms.common.api.GoogleApiClient googleApiClient) {
        try {
            return com.google.android.gms.location.LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        } catch (SecurityException e) {
            timber.log.Timber.i(e, "Location permission not granted.");
            return null;
        }
    }
}
