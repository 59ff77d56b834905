/*
 * Looks up the name and hint text views of a store list row by id, assigns them to
 * StoreSelectionItemHolder, and returns an Unbinder that clears both fields again.
 */
package co.galnotor.shark.ui.viewholders.storelist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class StoreSelectionItemHolder$$ViewBinder<T extends StoreSelectionItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_store_name, "field 'storeNameTextView'");
    // castView converts the view to the field's TextView type; the quoted field name identifies
    // the field in any lookup or cast error.
    target.storeNameTextView = finder.castView(view, R.id.text_store_name, "field 'storeNameTextView'");
    view = finder.findRequiredView(source, R.id.text_store_hint, "field 'storeHintTextView'");
    // Both ids must be present in the row layout, because each lookup is required.
    target.storeHintTextView = finder.castView(view, R.id.text_store_hint, "field 'storeHintTextView'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Keeps the target so that unbind can null the two fields that bind set.
   */
  protected static class HolderUnbinder<T extends StoreSelectionItemHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Mirrors bind; any new bound view needs its own clearing line here.
      target.storeNameTextView = null;
      target.storeHintTextView = null;
    }
  }
}
