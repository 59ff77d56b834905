/*
 * Binds a ReferenceDetailFragment to whichever layout it inflated. The title and description
 * fields and the save button must exist, while the remove button is looked up as optional and
 * wired only when it is present. Each click is routed through a DebouncingOnClickListener to save
 * or remove on the target. The returned unbinder keeps the button views so it can detach their
 * listeners, and it nulls the bound fields.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class ReferenceDetailFragment$$ViewBinder<T extends ReferenceDetailFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ReferenceDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.titleEditText = finder.castView(finder.findRequiredView(source, R.id.edit_text_reference_title, "field 'titleEditText'"), R.id.edit_text_reference_title, "field 'titleEditText'");
    target.descriptionEditText = finder.castView(finder.findRequiredView(source, R.id.edit_text_reference_description, "field 'descriptionEditText'"), R.id.edit_text_reference_description, "field 'descriptionEditText'");
    unbinder.saveButton = finder.findRequiredView(source, R.id.button_save, "method 'save'");
    view = unbinder.saveButton;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls save
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.save();
      }
    });
    // findOptionalView returns null instead of failing when the id is missing, so a layout without
    // the remove button still binds.
    view = finder.findOptionalView(source, R.id.button_remove, null);
    if (view != null) {
      unbinder.removeButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.remove();
        }
      });
    }
    return unbinder;
  }

  protected ReferenceDetailUnbinder<T> createUnbinder(T target) {
    return new ReferenceDetailUnbinder<T>(target);
  }

  protected static class ReferenceDetailUnbinder<T extends ReferenceDetailFragment> implements Unbinder {
    private T target;

    /**
     * Kept only so unbind can detach the click listener. removeButton stays null when that view
     * was absent.
     */
    View saveButton;

    View removeButton;

    protected ReferenceDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Listeners are detached before the fields are nulled, so a later click cannot reach save or
      // remove on a released fragment.
      if (saveButton != null) {
        saveButton.setOnClickListener(null);
        saveButton = null;
      }
      if (removeButton != null) {
        removeButton.setOnClickListener(null);
        removeButton = null;
      }
      target.titleEditText = null;
      target.descriptionEditText = null;
      target = null;
    }
  }
}
