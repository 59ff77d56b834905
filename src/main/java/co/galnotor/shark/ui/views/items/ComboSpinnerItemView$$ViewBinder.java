/*
 * Wires the spinner label into a ComboSpinnerItemView and returns an Unbinder that undoes it. bind
 * finds the child with the spinner item id, casts it to the field's type and stores it. The
 * Unbinder later nulls that field and its own target reference, so each Unbinder clears its view
 * once.
 */
package co.galnotor.shark.ui.views.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class ComboSpinnerItemView$$ViewBinder<T extends ComboSpinnerItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The Unbinder is made before the lookup and keeps the same target, so it clears what this
    // call assigns.
    ComboSpinnerItemViewUnbinder unbinder = createUnbinder(target);
    target.textViewSpinner = finder.castView((View) finder.findRequiredView(source, R.id.text_view_spinner_item, "field 'textViewSpinner'"), R.id.text_view_spinner_item, "field 'textViewSpinner'");
    return unbinder;
  }

  protected ComboSpinnerItemViewUnbinder<T> createUnbinder(T target) {
    return new ComboSpinnerItemViewUnbinder<>(target);
  }

  protected static class ComboSpinnerItemViewUnbinder<T extends co.galnotor.shark.ui.views.items.ComboSpinnerItemView> implements Unbinder {
    private T target;

    protected ComboSpinnerItemViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.textViewSpinner = null;
      target = null;
    }
  }
}
