// Stand-in for Google Maps' com.google.android.gms.maps.MapView. Maps are a device/vendor service and are not
// rebuilt: this plain view keeps its markers and draws them at their Web-Mercator places around the camera
// (centre and zoom), shows a tapped marker's title as its info window, and reports a tap on a shown info
// window to the OnInfoWindowClickListener. My-location draws the framework's last known fix.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.location.Location;
import android.location.LocationManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final float TILE = 256f;
    private static final float MAX_ZOOM = 21f;

    private final GoogleMap map = new GoogleMap(this);
    private final List<Marker> markers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LatLng center = new LatLng(0, 0);
    private float zoom = 2f;
    private LatLngBounds pendingBounds;
    private int pendingPadding;
    private Marker selected;
    private final RectF infoWindow = new RectF();
    private GoogleMap.OnInfoWindowClickListener infoWindowClickListener;
    private boolean myLocationEnabled;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xDC));
        setClickable(true);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    void addMarker(Marker marker) {
        markers.add(marker);
        postInvalidate();
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (selected == marker) {
            selected = null;
        }
        postInvalidate();
    }

    void clearMarkers() {
        markers.clear();
        selected = null;
        postInvalidate();
    }

    float getZoom() {
        return zoom;
    }

    void setCamera(LatLng target, float newZoom) {
        center = target;
        zoom = Math.max(0f, Math.min(MAX_ZOOM, newZoom));
        postInvalidate();
    }

    void fitBounds(LatLngBounds bounds, int padding) {
        if (getWidth() == 0 || getHeight() == 0) {
            // Not laid out yet: the camera moves once the view has its size.
            pendingBounds = bounds;
            pendingPadding = padding;
            return;
        }
        double x1 = x(bounds.southwest.longitude, 0);
        double x2 = x(bounds.northeast.longitude, 0);
        double y1 = y(bounds.northeast.latitude, 0);
        double y2 = y(bounds.southwest.latitude, 0);
        double w = Math.max(1e-9, x2 - x1);
        double h = Math.max(1e-9, y2 - y1);
        double availW = Math.max(1, getWidth() - 2 * padding);
        double availH = Math.max(1, getHeight() - 2 * padding);
        float z = (float) (Math.log(Math.min(availW / w, availH / h)) / Math.log(2));
        setCamera(bounds.getCenter(), z);
    }

    void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        postInvalidate();
    }

    boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** World x in pixels of a longitude at the given zoom. */
    private double x(double longitude, float z) {
        return (longitude + 180.0) / 360.0 * TILE * density * Math.pow(2, z);
    }

    /** World y in pixels of a latitude at the given zoom. */
    private double y(double latitude, float z) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE * density * Math.pow(2, z);
    }

    private float screenX(LatLng p) {
        return (float) (x(p.longitude, zoom) - x(center.longitude, zoom) + getWidth() / 2.0);
    }

    private float screenY(LatLng p) {
        return (float) (y(p.latitude, zoom) - y(center.latitude, zoom) + getHeight() / 2.0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingBounds != null && w > 0 && h > 0) {
            LatLngBounds bounds = pendingBounds;
            pendingBounds = null;
            fitBounds(bounds, pendingPadding);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = 8 * density;
        for (Marker m : markers) {
            if (!m.isVisible()) {
                continue;
            }
            float sx = screenX(m.getPosition());
            float sy = screenY(m.getPosition());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.HSVToColor(new float[]{m.getIcon().getHue(), 1f, 1f}));
            canvas.drawCircle(sx, sy - r, r, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawLine(sx, sy - r, sx, sy, paint);
        }
        if (myLocationEnabled) {
            Location location = lastKnownLocation();
            if (location != null) {
                paint.setColor(Color.rgb(0x42, 0x85, 0xF4));
                canvas.drawCircle(screenX(new LatLng(location.getLatitude(), location.getLongitude())),
                        screenY(new LatLng(location.getLatitude(), location.getLongitude())), 6 * density, paint);
            }
        }
        infoWindow.setEmpty();
        if (selected != null && selected.isVisible() && selected.getTitle() != null) {
            paint.setTextSize(14 * density);
            float tw = paint.measureText(selected.getTitle());
            float sx = screenX(selected.getPosition());
            float sy = screenY(selected.getPosition()) - 2 * r - 4 * density;
            infoWindow.set(sx - tw / 2 - 8 * density, sy - 24 * density, sx + tw / 2 + 8 * density, sy);
            paint.setColor(Color.WHITE);
            canvas.drawRect(infoWindow, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(selected.getTitle(), sx - tw / 2, sy - 7 * density, paint);
        }
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < 16 * density) {
            onTap(event.getX(), event.getY());
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void onTap(float tx, float ty) {
        if (selected != null && infoWindow.contains(tx, ty)) {
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(selected);
            }
            return;
        }
        Marker hit = null;
        float r = 8 * density;
        double best = 24 * density;
        for (Marker m : markers) {
            if (!m.isVisible()) {
                continue;
            }
            double d = Math.hypot(screenX(m.getPosition()) - tx, screenY(m.getPosition()) - r - ty);
            if (d <= best) {
                best = d;
                hit = m;
            }
        }
        selected = hit;
        invalidate();
    }
}
