// Stand-in for Google Play services' com.google.android.gms.location.GeofencingApi: geofencing on the device's
// own GPS fixes. addGeofences keeps the fences (by request id, with their PendingIntent) and listens to the
// framework's LocationManager (GPS provider, every fix); when a fix crosses a fence's border in a transition
// the fence reports (from inside to outside: exit; from outside to inside: enter; a fence's first side is that
// of the last known GPS fix, else of the first fix after it was added), the PendingIntent is sent with the
// extras that GeofencingEvent.fromIntent reads: the transition, the triggering fences' request ids, the fix.
// removeGeofences by request ids drops them; with no fence left it stops listening. Fences past their
// expiry go. As Play services keeps them, the fences outlive the app's process (not the device's).
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface GeofencingApi {

    /** Throws SecurityException without the fine location permission. */
    PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent);

    PendingResult<Status> removeGeofences(GoogleApiClient client, List<String> geofenceRequestIds);

    final class FrameworkGeofencing implements GeofencingApi, LocationListener {
        private final Map<String, Watched> fences = new LinkedHashMap<>();
        private Context context;
        private LocationManager locationManager;

        /** A fence, where its PendingIntent goes, and on which side of it the device was last (null: not known yet). */
        private static final class Watched {
            final Geofence.Circle fence;
            final PendingIntent pendingIntent;
            Boolean inside;

            Watched(Geofence.Circle fence, PendingIntent pendingIntent, Location last) {
                this.fence = fence;
                this.pendingIntent = pendingIntent;
                this.inside = last == null ? null : fence.contains(last);
            }
        }

        @Override
        public synchronized PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
            context = client.getContext();
            if (context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Geofencing needs " + Manifest.permission.ACCESS_FINE_LOCATION + ".");
            }
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != manager) {
                // the fences are the device's: another device's location service (a new test's) starts with none
                fences.clear();
                locationManager = manager;
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this, Looper.getMainLooper());
            }
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            for (Geofence geofence : request.getGeofences()) {
                fences.put(geofence.getRequestId(), new Watched((Geofence.Circle) geofence, pendingIntent, last));
            }
            return new PendingResult<>(new Status(0));
        }

        @Override
        public synchronized PendingResult<Status> removeGeofences(GoogleApiClient client, List<String> geofenceRequestIds) {
            if (geofenceRequestIds == null || geofenceRequestIds.isEmpty()) {
                throw new IllegalArgumentException("Geofences must contains at least one id.");
            }
            fences.keySet().removeAll(geofenceRequestIds);
            stopWhenEmpty();
            return new PendingResult<>(new Status(0));
        }

        private void stopWhenEmpty() {
            if (fences.isEmpty() && locationManager != null) {
                locationManager.removeUpdates(this);
                locationManager = null;
            }
        }

        @Override
        public synchronized void onLocationChanged(Location location) {
            // one intent per PendingIntent and transition, naming every fence it crossed
            Map<PendingIntent, Map<Integer, ArrayList<String>>> crossed = new LinkedHashMap<>();
            for (Iterator<Watched> i = fences.values().iterator(); i.hasNext(); ) {
                Watched watched = i.next();
                if (watched.fence.expiresAt <= SystemClock.elapsedRealtime()) {
                    i.remove();
                    continue;
                }
                boolean inside = watched.fence.contains(location);
                int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
                if (watched.inside != null && watched.inside != inside && (watched.fence.transitionTypes & transition) != 0) {
                    crossed.computeIfAbsent(watched.pendingIntent, p -> new LinkedHashMap<>())
                            .computeIfAbsent(transition, t -> new ArrayList<>()).add(watched.fence.getRequestId());
                }
                watched.inside = inside;
            }
            for (Map.Entry<PendingIntent, Map<Integer, ArrayList<String>>> each : crossed.entrySet()) {
                for (Map.Entry<Integer, ArrayList<String>> transition : each.getValue().entrySet()) {
                    try {
                        each.getKey().send(context, 0, new Intent()
                                .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition.getKey().intValue())
                                .putStringArrayListExtra(GeofencingEvent.EXTRA_REQUEST_IDS, transition.getValue())
                                .putExtra(GeofencingEvent.EXTRA_TRIGGERING_LOCATION, location));
                    } catch (PendingIntent.CanceledException canceled) {
                        // a cancelled PendingIntent's fences go, as Play services drops them
                        fences.keySet().removeAll(transition.getValue());
                    }
                }
            }
            stopWhenEmpty();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
