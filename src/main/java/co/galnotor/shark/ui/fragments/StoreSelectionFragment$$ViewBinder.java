/*
 * Connects the stores RecyclerView, the empty-state view and the header toolbar in the given
 * source to the StoreSelectionFragment fields of the same name. It returns an Unbinder that clears
 * those references. All three ids are required, so bind has to finish before the fragment uses any
 * of the fields.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class StoreSelectionFragment$$ViewBinder<T extends StoreSelectionFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    UnbinderImpl<T> unbinder = createUnbinder(target);
    View view;
    // If an id is missing from the source, findRequiredView fails and reports the quoted field.
    view = finder.findRequiredView(source, R.id.recycler_view_stores, "field 'storesRecyclerView'");
    target.storesRecyclerView = finder.castView(view, R.id.recycler_view_stores, "field 'storesRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.default_header_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.default_header_toolbar, "field 'toolbar'");
    return unbinder;
  }

  protected UnbinderImpl<T> createUnbinder(T target) {
    return new UnbinderImpl<>(target);
  }

  protected static class UnbinderImpl<T extends StoreSelectionFragment> implements Unbinder {
    private T target;

    protected UnbinderImpl(T target) {
      this.target = target;
    }

    @Override public void unbind() {
      // After the first unbind, target is null, so a second call throws rather than clearing
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.storesRecyclerView = null;
      target.emptyView = null;
      target.toolbar = null;

      target = null;
    }
  }
}
