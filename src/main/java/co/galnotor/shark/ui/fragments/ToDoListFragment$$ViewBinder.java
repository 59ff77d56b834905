package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

public class ToDoListFragment$$ViewBinder<T extends ToDoListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycler_view_stores, "field 'storesView'");
    target.storesView = (SharkRecyclerView) finder.castView(view, R.id.recycler_view_stores, "field 'storesView'");
    view = (View) finder.findRequiredView(source, R.id.empty, "field 'emptyView'");
    target.emptyView = (ViewGroup) finder.castView(view, R.id.empty, "field 'emptyView'");
    return viewBinding;
  }

  /**
   * The unbinder is made through this protected factory so that a subclass binder can return its
   * own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ToDoListFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind call throws, because the first call clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.storesView = null;
      target.emptyView = null;
      target = null;
    }
  }
}
