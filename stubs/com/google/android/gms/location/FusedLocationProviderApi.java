// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderApi: the last known
// location comes from the framework's LocationManager (the newest fix of its enabled providers).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {

    /** Returns the best most recent location, or null when none is known. Throws SecurityException without permission. */
    Location getLastLocation(GoogleApiClient client);

    final class FrameworkFusedLocation implements FusedLocationProviderApi {
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return null;
            }
            Location best = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best;
        }
    }
}
