// Stand-in for Google Play services' com.google.android.gms.location.GeofencingApi. The app only removes
// geofences by request id (it adds none through this API), so the stand-in keeps no fences: a removal has
// nothing to hand on to the framework and finishes with a success status.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.List;

public interface GeofencingApi {

    PendingResult<Status> removeGeofences(GoogleApiClient client, List<String> geofenceRequestIds);

    final class FrameworkGeofencing implements GeofencingApi {
        @Override
        public PendingResult<Status> removeGeofences(GoogleApiClient client, List<String> geofenceRequestIds) {
            if (geofenceRequestIds == null || geofenceRequestIds.isEmpty()) {
                throw new IllegalArgumentException("Geofences must contains at least one id.");
            }
            return new PendingResult<>(new Status(0));
        }
    }
}
