/*
 * Binds a VisitListFragment's visit list, its empty-state group and its add-visit button from an
 * inflated layout, and routes button clicks to the fragment's addNewVisit. The returned unbinder
 * detaches that click listener and nulls the three fields. A missing or mistyped view fails at
 * bind time with a message naming the field.
 */
package co.galnotor.shark.ui.fragments;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

public class VisitListFragment$$ViewBinder<T extends VisitListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycler_view_visits, "field 'visitsView'");
    target.visitsView = (SharkRecyclerView) finder.castView(view, R.id.recycler_view_visits, "field 'visitsView'");
    view = (View) finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.emptyView = (ViewGroup) finder.castView(view, R.id.empty, "field 'emptyView'");
    view = (View) finder.findRequiredView(source, R.id.fab_add_visit, "field 'fabAddVisit' and method 'addNewVisit'");
    target.fabAddVisit = (FloatingActionButton) finder.castView(view, R.id.fab_add_visit, "field 'fabAddVisit'");
    // The button is kept in the unbinder so that its listener can be removed later.
    viewBinding.view = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap calls
    // addNewVisit once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewVisit();
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends VisitListFragment> implements Unbinder {
    View view;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind throws because target was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      if (view != null) {
        // Removing the listener drops the button's reference to the fragment once the fragment's
        // view is unbound.
        view.setOnClickListener(null);
        view = null;
      }
      target.visitsView = null;
      target.emptyView = null;
      target.fabAddVisit = null;
      target = null;
    }
  }
}
