// Stand-in for Google Play services' com.google.android.gms.location.GeofencingRequest (with its Builder): the
// geofences that one GeofencingApi.addGeofences call registers.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingRequest {
    private final List<Geofence> geofences;

    private GeofencingRequest(List<Geofence> geofences) {
        this.geofences = geofences;
    }

    public List<Geofence> getGeofences() {
        return new ArrayList<>(geofences);
    }

    public static final class Builder {
        private final List<Geofence> geofences = new ArrayList<>();

        /** A geofence made by Geofence.Builder. */
        public Builder addGeofence(Geofence geofence) {
            if (!(geofence instanceof Geofence.Circle)) {
                throw new IllegalArgumentException("Geofence must be created using Geofence.Builder.");
            }
            geofences.add(geofence);
            return this;
        }

        public GeofencingRequest build() {
            if (geofences.isEmpty()) {
                throw new IllegalArgumentException("No geofence has been added to this request.");
            }
            return new GeofencingRequest(geofences);
        }
    }
}
