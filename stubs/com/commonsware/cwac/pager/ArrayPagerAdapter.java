// Stand-in for CWAC-Pager's com.commonsware.cwac.pager.ArrayPagerAdapter (native-Fragment variant, not on Maven
// Central): a PagerAdapter over a changeable list of PageDescriptors. Each page's fragment is made by
// createFragment and kept in the FragmentManager under the descriptor's tag; insert, remove and move change
// the list and tell the pager.
package com.commonsware.cwac.pager;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ArrayPagerAdapter<T extends Fragment> extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private final ArrayList<PageDescriptor> entries;
    private FragmentTransaction currentTransaction;
    private T currentPrimaryItem;

    public ArrayPagerAdapter(FragmentManager fragmentManager, List<PageDescriptor> descriptors) {
        this.fragmentManager = fragmentManager;
        this.entries = new ArrayList<>(descriptors);
    }

    protected abstract T createFragment(PageDescriptor desc);

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return entries.get(position).getTitle();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        String tag = entries.get(position).getFragmentTag();
        T fragment = (T) fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            if (fragment.getId() == container.getId()) {
                currentTransaction.attach(fragment);
            } else {
                fragmentManager.beginTransaction().remove(fragment).commit();
                fragmentManager.executePendingTransactions();
                fragment = null;
            }
        }
        if (fragment == null) {
            fragment = createFragment(entries.get(position));
            currentTransaction.add(container.getId(), fragment, tag);
        }
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        currentTransaction.detach((Fragment) object);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        T fragment = (T) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public int getItemPosition(Object object) {
        String tag = ((Fragment) object).getTag();
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getFragmentTag().equals(tag)) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    public void add(PageDescriptor desc) {
        entries.add(desc);
        notifyDataSetChanged();
    }

    public void insert(PageDescriptor desc, int position) {
        entries.add(position, desc);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        PageDescriptor desc = entries.remove(position);
        Fragment fragment = fragmentManager.findFragmentByTag(desc.getFragmentTag());
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        notifyDataSetChanged();
    }

    public void move(int oldPosition, int newPosition) {
        if (oldPosition != newPosition) {
            PageDescriptor desc = entries.remove(oldPosition);
            entries.add(newPosition, desc);
            notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unchecked")
    public T getExistingFragment(int position) {
        return (T) fragmentManager.findFragmentByTag(entries.get(position).getFragmentTag());
    }

    public T getCurrentFragment() {
        return currentPrimaryItem;
    }
}
