/*
 * Base for ViewPager adapters in which each page's View serves as its own key object. Subclasses
 * only build a page's view; this class adds it to the container and removes it when the page is
 * destroyed.
 */
package co.galnotor.shark.ui.adapters.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class PageAdapter extends PagerAdapter {
    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Matches by identity, because instantiateItem returns the page view itself.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View pageView = createPageView(position, container);
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so notifyDataSetChanged destroys and rebuilds every page
        // instead of reusing it.
        return POSITION_NONE;
    }

    public abstract View createPageView(int position, ViewGroup container);
}
