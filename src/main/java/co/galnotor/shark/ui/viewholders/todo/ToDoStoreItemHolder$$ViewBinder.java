package co.galnotor.shark.ui.viewholders.todo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class ToDoStoreItemHolder$$ViewBinder<T extends ToDoStoreItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    StoreItemUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_store_name, "field 'storeNameTextView'");
    target.storeNameTextView = finder.castView(view, R.id.text_store_name, "field 'storeNameTextView'");
    view = finder.findRequiredView(source, R.id.layout_area_show_in_map, "field 'showInMapLayout' and method 'showInMap'");
    target.showInMapLayout = finder.castView(view, R.id.layout_area_show_in_map, "field 'showInMapLayout'");
    // The view is kept on the unbinder because unbind needs it to remove the click listener after
    // the holder's field is cleared.
    unbinder.showInMapView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so one burst of taps calls showInMap
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showInMap();
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder can supply its own unbinder type.
   */
  protected StoreItemUnbinder<T> createUnbinder(T target) {
    return new StoreItemUnbinder<>(target);
  }

  protected static class StoreItemUnbinder<T extends ToDoStoreItemHolder> implements Unbinder {
    private T target;

    View showInMapView;

    protected StoreItemUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.storeNameTextView = null;
      target.showInMapLayout = null;
      showInMapView.setOnClickListener(null);
      showInMapView = null;
      target = null;
    }
  }
}
