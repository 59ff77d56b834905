/*
 * Connects the view with id edit_text_choice_entry in the given source to
 * SingleEntryFragment.valueEditText and returns an Unbinder that later clears that field. bind has
 * to run before the fragment uses valueEditText, and unbind can be called only once.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class SingleEntryFragment$$ViewBinder<T extends SingleEntryFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    UnbinderImpl<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the source lacks this id, so the
    // layout and the field have to stay in step.
    view = finder.findRequiredView(source, R.id.edit_text_choice_entry, "field 'valueEditText'");
    target.valueEditText = finder.castView(view, R.id.edit_text_choice_entry, "field 'valueEditText'");
    return unbinder;
  }

  protected UnbinderImpl<T> createUnbinder(T target) {
    return new UnbinderImpl<>(target);
  }

  protected static class UnbinderImpl<T extends SingleEntryFragment> implements Unbinder {
    private T target;

    protected UnbinderImpl(T target) {
      this.target = target;
    }

    @Override public void unbind() {
      // The first unbind nulls target, so a second call throws here instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.valueEditText = null;

      target = null;
    }
  }
}
