// Stand-in for CircleProgressView (at.grabner.circleprogress, not on Maven Central): a rim circle with a bar arc
// for the value (0..100) and the value as text; spin() turns a bar of the spinning length round until
// stopSpinning().
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private static final float MAX_VALUE = 100f;
    private static final long FRAME_MS = 16;
    private static final float SPIN_DEGREES_PER_FRAME = 6f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float value;
    private float spinningBarLength = 42f;
    private boolean showTextWhileSpinning;
    private boolean spinning;
    private float spinStart;
    private final Runnable spinStep = new Runnable() {
        @Override
        public void run() {
            if (!spinning) {
                return;
            }
            spinStart = (spinStart + SPIN_DEGREES_PER_FRAME) % 360f;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(4 * density);
        barPaint.setColor(0xAA000000);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(4 * density);
        rimPaint.setColor(0xAADDDDDD);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(MAX_VALUE, value));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    /** One colour, or several laid along the bar as a sweep (the first is used here). */
    public void setBarColor(int... barColors) {
        if (barColors != null && barColors.length > 0) {
            barPaint.setColor(barColors[0]);
            invalidate();
        }
    }

    public void setRimColor(int rimColor) {
        rimPaint.setColor(rimColor);
        invalidate();
    }

    public void setShowTextWhileSpinning(boolean showTextWhileSpinning) {
        this.showTextWhileSpinning = showTextWhileSpinning;
        invalidate();
    }

    public void setSpinningBarLength(float barLength) {
        this.spinningBarLength = barLength;
        invalidate();
    }

    public void spin() {
        if (!spinning) {
            spinning = true;
            post(spinStep);
        }
    }

    public void stopSpinning() {
        spinning = false;
        removeCallbacks(spinStep);
        invalidate();
    }

    public boolean isSpinning() {
        return spinning;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(spinStep);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (spinning) {
            post(spinStep);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = barPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        arc.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(arc, 0, 360, false, rimPaint);
        if (spinning) {
            canvas.drawArc(arc, spinStart - 90, spinningBarLength, false, barPaint);
        } else {
            canvas.drawArc(arc, -90, 360f * value / MAX_VALUE, false, barPaint);
        }
        if (!spinning || showTextWhileSpinning) {
            float y = arc.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(Math.round(value) + "%", arc.centerX(), y, textPaint);
        }
    }
}
