// Stand-in for Fresco's com.facebook.drawee.generic.GenericDraweeHierarchy: one top-level drawable that shows
// the progress-bar image while loading, then the actual image placed by the scale type (and focus point)
// with the actual-image colour filter.
package com.facebook.drawee.generic;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeHierarchy;

public class GenericDraweeHierarchy implements DraweeHierarchy {
    private final TopLevelDrawable topLevel = new TopLevelDrawable();
    private ScalingUtils.ScaleType actualImageScaleType;
    private PointF actualImageFocusPoint;
    private ColorFilter actualImageColorFilter;
    private Drawable progressBarImage;
    private Drawable actualImage;
    private boolean loading;

    GenericDraweeHierarchy(GenericDraweeHierarchyBuilder builder) {
        actualImageScaleType = builder.actualImageScaleType;
        actualImageFocusPoint = builder.actualImageFocusPoint;
        actualImageColorFilter = builder.actualImageColorFilter;
        progressBarImage = builder.progressBarImage;
    }

    @Override
    public Drawable getTopLevelDrawable() {
        return topLevel;
    }

    public void setActualImageColorFilter(ColorFilter colorfilter) {
        actualImageColorFilter = colorfilter;
        topLevel.invalidateSelf();
    }

    public void setActualImageScaleType(ScalingUtils.ScaleType scaleType) {
        actualImageScaleType = scaleType;
        topLevel.invalidateSelf();
    }

    public void setActualImageFocusPoint(PointF focusPoint) {
        actualImageFocusPoint = focusPoint;
        topLevel.invalidateSelf();
    }

    public void setProgressBarImage(Drawable drawable) {
        progressBarImage = drawable;
        topLevel.invalidateSelf();
    }

    /** Called by the controller when a new request starts: drops the old image and shows progress. */
    public void reset() {
        actualImage = null;
        loading = true;
        topLevel.invalidateSelf();
    }

    /** Called by the controller with the decoded image. */
    public void setImage(Drawable drawable) {
        actualImage = drawable;
        loading = false;
        if (drawable instanceof android.graphics.drawable.Animatable) {
            ((android.graphics.drawable.Animatable) drawable).start();
        }
        topLevel.invalidateSelf();
    }

    /** Called by the controller when loading failed. */
    public void setFailure() {
        loading = false;
        topLevel.invalidateSelf();
    }

    private final class TopLevelDrawable extends Drawable {
        private final Matrix matrix = new Matrix();

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (actualImage != null) {
                int w = actualImage.getIntrinsicWidth();
                int h = actualImage.getIntrinsicHeight();
                actualImage.setColorFilter(actualImageColorFilter);
                if (w <= 0 || h <= 0 || actualImageScaleType == null) {
                    actualImage.setBounds(bounds);
                    actualImage.draw(canvas);
                } else {
                    actualImage.setBounds(0, 0, w, h);
                    float fx = actualImageFocusPoint != null ? actualImageFocusPoint.x : 0.5f;
                    float fy = actualImageFocusPoint != null ? actualImageFocusPoint.y : 0.5f;
                    matrix.reset();
                    actualImageScaleType.getTransform(matrix, bounds, w, h, fx, fy);
                    int save = canvas.save();
                    canvas.clipRect(bounds);
                    canvas.concat(matrix);
                    actualImage.draw(canvas);
                    canvas.restoreToCount(save);
                }
            } else if (loading && progressBarImage != null) {
                progressBarImage.setBounds(bounds);
                progressBarImage.draw(canvas);
            }
        }

        // No intrinsic size, so the view gives this drawable its whole area and the scale type places the image.
        @Override
        public int getIntrinsicWidth() {
            return -1;
        }

        @Override
        public int getIntrinsicHeight() {
            return -1;
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
