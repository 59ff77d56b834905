// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor: here a marker colour (hue).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }

    public float getHue() {
        return hue;
    }
}
