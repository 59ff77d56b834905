package co.galnotor.shark.util;

import android.graphics.drawable.Drawable;

/**
 * Drawable helpers.
 */
public class DrawableUtils {

    private static final int[] EMPTY_STATE = new int[]{};

    /**
     * Resets a drawable to its default state, e.g. a ripple left pressed after a drag.
     */
    public static void clearDrawableState(Drawable drawable) {
        if (drawable != null) {
            drawable.setState(EMPTY_STATE);
        }
    }
}
