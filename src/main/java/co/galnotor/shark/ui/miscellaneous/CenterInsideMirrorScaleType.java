/*
 * Fits a child inside the parent rectangle while keeping its aspect ratio, centers it, and mirrors
 * it horizontally, all in the returned matrix.
 */
package co.galnotor.shark.ui.miscellaneous;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

public class CenterInsideMirrorScaleType implements ScalingUtils.ScaleType {
  @Override
  public Matrix getTransform(Matrix outTransform, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY) {
    // Example: a 200×100 parent and a 100×100 child give min(2, 1) = 1, so dx = left + 50 and dy =
    // top.
    float scale = Math.min((float) parentRect.width() / childWidth,
        (float) parentRect.height() / childHeight);

    float dx = parentRect.left + (parentRect.width() - childWidth * scale) * 0.5f;
    float dy = parentRect.top + (parentRect.height() - childHeight * scale) * 0.5f;

    // The negative x scale flips the child onto -scale×width..0; adding scale×width + dx moves it
    // back to dx..dx+scale×width, rounded to whole pixels.
    outTransform.setScale(-scale, scale);
    outTransform.postTranslate((int) (scale * childWidth + dx + 0.5f), (int) (dy + 0.5f));
    return outTransform;
  }
}
