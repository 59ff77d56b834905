/*
 * ViewPager that hides the soft keyboard whenever pages scroll and can be locked against swipes.
 * While locked is true, neither interception nor touch handling reaches ViewPager, so the current
 * page stays put; otherwise the pager behaves as usual.
 */
package co.galnotor.shark.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

public class SharkHorizontalViewPager extends ViewPager {

    private boolean locked = false;

    public SharkHorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SharkHorizontalViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        InputMethodManager inputMethodManager =
                (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs on every scroll callback, so the keyboard closes as soon as the user starts
        // swiping.
        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!locked){
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException ex) {
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
                return false;
            }
        }else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(locked){
            return false;
        }else {
            return super.onTouchEvent(ev);
        }
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
