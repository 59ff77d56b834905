/*
 * Binds the views of an ActivityListFragment layout to the fragment's fields and sends clicks on
 * the add button to addActivity. bind finds each required view by id in the source, casts it and
 * stores it on the target, then returns an unbinder that undoes this. unbind can run only once: it
 * clears the target reference at the end, so a second call throws.
 */
package co.galnotor.shark.ui.fragments;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

public class ActivityListFragment$$ViewBinder<T extends ActivityListFragment>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.recycler_view_activities, "field" + " 'activityRecycler'");
        target.activityRecycler = (SharkRecyclerView) finder.castView(view, R.id.recycler_view_activities, "field"
                + " 'activityRecycler'");
        view = (View) finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
        target.emptyView = (ViewGroup) finder.castView(view, R.id.empty, "field 'emptyView'");
        view = (View) finder.findRequiredView(source, R.id.fab_add_activity, "field 'fabAddActivity' and method " +
                "'addActivity'");
        // The add button view is also kept on the unbinder so that unbind can remove its click
        // listener later.
        unbinder.fabView = view;
        target.fabAddActivity = (FloatingActionButton) finder.castView(view, R.id.fab_add_activity, "field " + "'fabAddActivity'");
        // Clicks go to addActivity on the target given to bind, through a listener that filters
        // out rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addActivity();
            }
        });
        return unbinder;
    }

    /**
     * A subclass can override this to return its own FragmentUnbinder subtype for the same target.
     */
    protected FragmentUnbinder<T> createUnbinder(T target) {
        return new FragmentUnbinder<T>(target);
    }

    protected static class FragmentUnbinder<T extends ActivityListFragment>
            implements Unbinder {
        View fabView;
        private T target;

        protected FragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            if (fabView != null) {
                // The listener is removed before the references are cleared, so the view no longer
                // calls back into the fragment.
                fabView.setOnClickListener(null);
                fabView = null;
            }
            target.activityRecycler = null;
            target.emptyView = null;
            target.fabAddActivity = null;
            target = null;
        }
    }
}
