/*
 * Draws loading progress as a circular arc of fixed radius and color, centered on the canvas
 * rather than on the drawable's bounds. onLevelChange turns the level set on the drawable into a
 * fraction and requests a redraw, and draw turns that fraction into the arc's sweep angle.
 */
package co.galnotor.shark.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import co.galnotor.shark.R;

import com.facebook.drawee.drawable.ProgressBarDrawable;

public class CircularProgressDrawable extends ProgressBarDrawable {
    final RectF bounds;
    final Paint paint;
    final int radius ;
    final int color;
    float level;


    public CircularProgressDrawable(Context context){
        int radiusID = R.integer.image_progress_bar_radius;
        // Radius and stroke width come from integer resources and are used as pixel values.
        radius =context.getResources().getInteger(radiusID);

        int colorID = R.color.galnotor_dark_orange;
        color = context.getResources().getColor(colorID);

        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);

        int widthID = R.integer.image_progress_bar_stroke_width;
        int strokeW =context.getResources().getInteger(widthID);
        paint.setStrokeWidth(strokeW);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Drawable levels run from 0 to 10000; keep the progress as a fraction.
        this.level = level / 10000f;
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        // The circle's bounding square has side 2 * radius around the canvas center.
        bounds.set(
                canvas.getWidth() / 2 - radius,
                canvas.getHeight() / 2 - radius,
                canvas.getWidth() / 2 + radius,
                canvas.getHeight() / 2 + radius);

        drawProgress(canvas,level,color);
    }

    private void drawProgress(Canvas canvas, float level, int color) {
        paint.setColor(color);
        // The arc starts at 0 degrees, the 3 o'clock position, and sweeps clockwise. A level of
        // 2500 gives 0.25 and a 90 degree sweep, and 10000 gives a full circle.
        canvas.drawArc(bounds, 0, Math.round(360 * level), false, paint);
    }
}
