/*
 * Static helpers that start 500 ms decelerating property animations on a view. They pair a fade
 * between half and full opacity with a scale between zero and full size that also switches the
 * view's visibility on and off.
 */
package co.galnotor.shark.util;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class AnimationUtils {

    /**
     * Dims only to alpha 0.5, so the view stays visible and still receives touches; fadeIn brings
     * it back to 1.
     */
    public static void fadeOut(View targetView){
        targetView.animate()
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .alpha(0.5f)
                .start();
    }

    public static void fadeIn(View targetView){
        targetView.animate()
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .alpha(1f)
                .start();
    }

    public static void scaleIn(View targetView){
        // Making the view visible before animating lets a view hidden by scaleOut grow back from
        // scale 0 to 1; scaleOut sets GONE only once its shrink ends.
        targetView.setVisibility(View.VISIBLE);
        targetView.animate()
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .scaleX(1f)
                .scaleY(1f)
                .withStartAction(() -> targetView.setVisibility(View.VISIBLE))
                .start();
    }


    public static void scaleOut(View targetView){
        targetView.animate()
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .scaleX(0f)
                .scaleY(0f)
                .withEndAction(() -> targetView.setVisibility(View.GONE))
                .start();
    }

}
