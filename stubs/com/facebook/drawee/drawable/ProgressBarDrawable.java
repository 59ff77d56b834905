// Stand-in for Fresco's com.facebook.drawee.drawable.ProgressBarDrawable: a drawable that shows the loading
// progress held in its level (0..10000) as a bar along the bottom edge.
package com.facebook.drawee.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ProgressBarDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = 0x80007AFF;
    private int barWidth = 20;

    public void setColor(int color) {
        this.color = color;
        invalidateSelf();
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
        invalidateSelf();
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        int level = getLevel();
        if (level == 0 || level == 10000) {
            return;
        }
        Rect bounds = getBounds();
        int length = bounds.width() * level / 10000;
        paint.setColor(color);
        canvas.drawRect(bounds.left, bounds.bottom - barWidth, bounds.left + length, bounds.bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
