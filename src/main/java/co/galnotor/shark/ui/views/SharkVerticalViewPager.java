/*
 * ViewPager turned vertical. Before ViewPager's horizontal logic sees a touch event, the event's x
 * and y are swapped and scaled to the view's size. A page transformer moves each page from a
 * horizontal slot to a vertical one. Overscroll glow is disabled.
 */
package co.galnotor.shark.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SharkVerticalViewPager extends ViewPager {

    public SharkVerticalViewPager(Context context) {
        super(context);
        initPager();
    }

    public SharkVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPager();
    }

    private void initPager() {
        setPageTransformer(true, new FadePageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // Each coordinate is scaled from one axis to the other. Example in a 1080x1920 view: (108,
        // 1536) becomes (864, 192), and a second swap returns (108, 1536).
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        try {
            intercepted = super.onInterceptTouchEvent(swapXY(ev));
            // Swapping back restores the event's original coordinates before the children receive
            // it.
            swapXY(ev);
        } catch (IllegalArgumentException e) {
            timber.log.Timber.d("IllegalArgumentException while intercepting touch event");
        }
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    private class FadePageTransformer implements PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            // Pages more than one position away from the current page are made fully transparent.
            if (position < -1) {
                page.setAlpha(0);
            } else if (position <= 1) {
                page.setAlpha(1);
                // Cancels ViewPager's horizontal offset of the page and shifts the page by the
                // same fraction of its height, so pages slide vertically.
                page.setTranslationX(page.getWidth() * -position);

                float yPosition = position * page.getHeight();
                page.setTranslationY(yPosition);
            } else {
                page.setAlpha(0);
            }
        }
    }

}
