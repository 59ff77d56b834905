// Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap: the map of a stand-in MapView, which keeps
// and shows the markers added here.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final MapView view;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(view, options);
        view.addMarker(marker);
        return marker;
    }

    public void clear() {
        view.clearMarkers();
    }

    public void moveCamera(CameraUpdate update) {
        update.move.apply(view);
    }

    public void animateCamera(CameraUpdate update) {
        update.move.apply(view);
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        view.setOnInfoWindowClickListener(listener);
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && view.getContext().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && view.getContext().checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        view.setMyLocationEnabled(enabled);
    }

    public boolean isMyLocationEnabled() {
        return view.isMyLocationEnabled();
    }
}
