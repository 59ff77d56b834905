/*
 * Wires the text view of a SmallSpinnerItemView and returns an Unbinder that clears it. bind
 * requires the spinner item id in the layout, casts the child to TextView and stores it. Unbinding
 * nulls both that field and the target, which limits each Unbinder to one use.
 */
package co.galnotor.shark.ui.views.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class SmallSpinnerItemView$$ViewBinder<T extends SmallSpinnerItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SmallSpinnerItemViewUnbinder unbinder = createUnbinder(target);
    // The quoted field description appears in the error that findRequiredView raises when the id
    // is absent.
    target.textViewSpinner = finder.castView((View) finder.findRequiredView(source, R.id.text_view_spinner_item, "field 'textViewSpinner'"), R.id.text_view_spinner_item, "field 'textViewSpinner'");
    return unbinder;
  }

  protected SmallSpinnerItemViewUnbinder<T> createUnbinder(T target) {
    return new SmallSpinnerItemViewUnbinder<>(target);
  }

  protected static class SmallSpinnerItemViewUnbinder<T extends co.galnotor.shark.ui.views.items.SmallSpinnerItemView> implements Unbinder {
    private T target;

    protected SmallSpinnerItemViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Once target has been cleared, calling unbind again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.textViewSpinner = null;
      target = null;
    }
  }
}
