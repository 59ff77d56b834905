// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker: a marker kept and drawn by the stand-in MapView.
package com.google.android.gms.maps.model;

import android.view.View;

import com.google.android.gms.maps.MapView;

public final class Marker {
    private final View owner;
    private LatLng position;
    private String title;
    private final BitmapDescriptor icon;
    private boolean visible;

    public Marker(View owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon() != null ? options.getIcon() : BitmapDescriptorFactory.defaultMarker();
        this.visible = options.isVisible();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        owner.postInvalidate();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        owner.postInvalidate();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        owner.postInvalidate();
    }

    public void remove() {
        ((MapView) owner).removeMarker(this);
    }
}
