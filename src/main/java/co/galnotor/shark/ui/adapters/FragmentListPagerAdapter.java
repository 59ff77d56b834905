/*
 * Pages through a fixed list of fragments, taking page titles from each fragment and reporting a
 * fragment's position by its index in that list.
 */
package co.galnotor.shark.ui.adapters;

import android.app.Activity;
import android.app.Fragment;
import android.support.v13.app.FragmentStatePagerAdapter;

import co.galnotor.shark.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragments = Collections.emptyList();

    public FragmentListPagerAdapter(Activity context, List<BaseFragment> fragments) {
        super(context.getFragmentManager());
        // Copies the list, so later changes to the caller's list do not change the pages.
        this.fragments = new ArrayList<>(fragments);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public BaseFragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }

    @Override
    public int getItemPosition(Object object) {
        try {
            // A fragment that is not in the list gives -1, which the pager treats as
            // POSITION_UNCHANGED; the -2 returned on an exception is POSITION_NONE.
            return fragments.indexOf(object);
        } catch (Exception e) {
            return -2;
        }
    }
}
