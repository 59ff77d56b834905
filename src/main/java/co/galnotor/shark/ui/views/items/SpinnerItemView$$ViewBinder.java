/*
 * Wires the text view of a SpinnerItemView and returns an Unbinder for it. bind requires the
 * spinner item id, casts the child found and stores it in textViewSpinner. The Unbinder nulls that
 * field and its target, so it works once.
 */
package co.galnotor.shark.ui.views.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class SpinnerItemView$$ViewBinder<T extends SpinnerItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SpinnerItemViewUnbinder unbinder = createUnbinder(target);
    // A layout without this id makes findRequiredView fail, naming the textViewSpinner field in
    // its message.
    target.textViewSpinner = finder.castView((View) finder.findRequiredView(source, R.id.text_view_spinner_item, "field 'textViewSpinner'"), R.id.text_view_spinner_item, "field 'textViewSpinner'");
    return unbinder;
  }

  protected SpinnerItemViewUnbinder<T> createUnbinder(T target) {
    return new SpinnerItemViewUnbinder<>(target);
  }

  protected static class SpinnerItemViewUnbinder<T extends co.galnotor.shark.ui.views.items.SpinnerItemView> implements Unbinder {
    private T target;

    protected SpinnerItemViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind finds target already null and throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.textViewSpinner = null;
      target = null;
    }
  }
}
