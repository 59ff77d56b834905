// Stand-in for OrientationFeedbackView (com.mhmt.library.view; the library is not on Maven Central and its
// member names are unknown, so the one member the code calls keeps the name it is called by: c()).
// A level indicator fed by the framework's gravity / accelerometer sensor while attached. A view wider than
// tall shows the sideways tilt (roll) of the upright device, a taller one its forward/backward tilt (pitch);
// c() tells whether that tilt is within the tolerance of level, so the device is held as wanted.
package com.mhmt.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;

public class OrientationFeedbackView extends View implements SensorEventListener {
    private static final float TOLERANCE_DEGREES = 5f;
    private static final float RANGE_DEGREES = 45f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SensorManager sensorManager;
    private volatile float tiltDegrees = Float.NaN;

    public OrientationFeedbackView(Context context) {
        this(context, null);
    }

    public OrientationFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Whether the device is held within the tolerance of level along this view's axis. */
    public boolean c() {
        return !Float.isNaN(tiltDegrees) && Math.abs(tiltDegrees) <= TOLERANCE_DEGREES;
    }

    private boolean isHorizontal() {
        return getWidth() >= getHeight();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        if (sensor == null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        tiltDegrees = (float) Math.toDegrees(isHorizontal() ? Math.atan2(x, y) : Math.atan2(z, y));
        postInvalidate();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        paint.setColor(Color.argb(0x80, 0xFF, 0xFF, 0xFF));
        paint.setStrokeWidth(Math.max(2f, Math.min(w, h) / 8f));
        if (isHorizontal()) {
            canvas.drawLine(0, h / 2, w, h / 2, paint);
        } else {
            canvas.drawLine(w / 2, 0, w / 2, h, paint);
        }
        if (Float.isNaN(tiltDegrees)) {
            return;
        }
        float offset = Math.max(-1f, Math.min(1f, tiltDegrees / RANGE_DEGREES));
        paint.setColor(c() ? Color.GREEN : Color.RED);
        float r = Math.min(w, h) / 2f;
        if (isHorizontal()) {
            canvas.drawCircle(w / 2 + offset * (w / 2 - r), h / 2, r, paint);
        } else {
            canvas.drawCircle(w / 2, h / 2 + offset * (h / 2 - r), r, paint);
        }
    }
}
