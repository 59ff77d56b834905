// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate: a camera move the stand-in MapView applies.
package com.google.android.gms.maps;

public final class CameraUpdate {
    interface Move {
        void apply(MapView view);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
