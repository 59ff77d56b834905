// Stand-in for Google Play services' com.google.android.gms.location.Geofence (with its Builder): a circular
// region around a point, the transitions it reports and when it expires. GeofencingApi's stand-in watches it.
package com.google.android.gms.location;

import android.location.Location;
import android.os.SystemClock;

public interface Geofence {
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;
    long NEVER_EXPIRE = -1L;

    String getRequestId();

    final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private int transitionTypes;
        private long expirationDuration;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        /** A circle of the given radius in metres around the point (degrees). */
        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        /** GEOFENCE_TRANSITION_ENTER and/or GEOFENCE_TRANSITION_EXIT, or-ed. */
        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        /** Milliseconds from now, or NEVER_EXPIRE. */
        public Builder setExpirationDuration(long durationMillis) {
            this.expirationDuration = durationMillis;
            return this;
        }

        public Geofence build() {
            if (requestId == null || transitionTypes == 0 || radius <= 0) {
                throw new IllegalArgumentException("Request id, transition types and a positive radius must be set.");
            }
            return new Circle(requestId, latitude, longitude, radius, transitionTypes,
                    expirationDuration < 0 ? Long.MAX_VALUE : SystemClock.elapsedRealtime() + expirationDuration);
        }
    }

    /** A built fence: its region, transitions and expiry (on SystemClock.elapsedRealtime). */
    final class Circle implements Geofence {
        final String requestId;
        final double latitude;
        final double longitude;
        final float radius;
        final int transitionTypes;
        final long expiresAt;

        Circle(String requestId, double latitude, double longitude, float radius, int transitionTypes, long expiresAt) {
            this.requestId = requestId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            this.transitionTypes = transitionTypes;
            this.expiresAt = expiresAt;
        }

        @Override
        public String getRequestId() {
            return requestId;
        }

        boolean contains(Location location) {
            float[] metres = new float[1];
            Location.distanceBetween(latitude, longitude, location.getLatitude(), location.getLongitude(), metres);
            return metres[0] <= radius;
        }
    }
}
