// Stand-in for Fresco's com.facebook.drawee.drawable.ScalingUtils: the ScaleType interface and the scale types
// the app uses, with Fresco's transforms.
package com.facebook.drawee.drawable;

import android.graphics.Matrix;
import android.graphics.Rect;

public class ScalingUtils {

    public interface ScaleType {
        Matrix getTransform(Matrix outTransform, Rect parentBounds, int childWidth, int childHeight, float focusX, float focusY);

        ScaleType FIT_CENTER = (out, parent, w, h, fx, fy) -> {
            float scale = Math.min((float) parent.width() / w, (float) parent.height() / h);
            float dx = parent.left + (parent.width() - w * scale) * 0.5f;
            float dy = parent.top + (parent.height() - h * scale) * 0.5f;
            out.setScale(scale, scale);
            out.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
            return out;
        };

        ScaleType CENTER_CROP = (out, parent, w, h, fx, fy) -> {
            float sx = (float) parent.width() / w;
            float sy = (float) parent.height() / h;
            float scale;
            float dx;
            float dy;
            if (sy > sx) {
                scale = sy;
                dx = parent.left + (parent.width() - w * scale) * 0.5f;
                dy = parent.top;
            } else {
                scale = sx;
                dx = parent.left;
                dy = parent.top + (parent.height() - h * scale) * 0.5f;
            }
            out.setScale(scale, scale);
            out.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
            return out;
        };

        ScaleType FOCUS_CROP = (out, parent, w, h, fx, fy) -> {
            float sx = (float) parent.width() / w;
            float sy = (float) parent.height() / h;
            float scale;
            float dx;
            float dy;
            if (sy > sx) {
                scale = sy;
                float actualDx = parent.width() * 0.5f - w * scale * fx;
                dx = parent.left + Math.max(Math.min(actualDx, 0), parent.width() - w * scale);
                dy = parent.top;
            } else {
                scale = sx;
                dx = parent.left;
                float actualDy = parent.height() * 0.5f - h * scale * fy;
                dy = parent.top + Math.max(Math.min(actualDy, 0), parent.height() - h * scale);
            }
            out.setScale(scale, scale);
            out.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
            return out;
        };
    }
}
