/*
 * Wires PasswordChangeDialog to its layout: bind looks up the three password fields and the save
 * button by id, assigns them to the dialog's protected fields, and routes save clicks to
 * saveButtonClicked. The returned unbinder undoes all of this. Same-package access is what lets it
 * write those protected members.
 */
package co.galnotor.shark.ui.mvp.passwordchangedialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class PasswordChangeDialog$$ViewBinder<T extends PasswordChangeDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so a layout change shows up at bind time.
    target.editTextOldPassword = finder.castView(finder.findRequiredView(source, R.id.edit_text_old_password, "field 'editTextOldPassword'"), R.id.edit_text_old_password, "field 'editTextOldPassword'");
    target.editTextNewPassword = finder.castView(finder.findRequiredView(source, R.id.edit_text_new_password, "field 'editTextNewPassword'"), R.id.edit_text_new_password, "field 'editTextNewPassword'");
    target.editTextRepeatPassword = finder.castView(finder.findRequiredView(source, R.id.edit_text_repeat_password, "field 'editTextRepeatPassword'"), R.id.edit_text_repeat_password, "field 'editTextRepeatPassword'");
    View view;
    view = finder.findRequiredView(source, R.id.button_change_password_save, "field 'saveButton' and method 'saveButtonClicked'");
    target.saveButton = finder.castView(view, R.id.button_change_password_save, "field 'saveButton'");
    // Only the save button carries a listener, so it is the one view the unbinder keeps in order
    // to remove that listener.
    unbinder.rootView = view;
    // The debouncing listener suppresses rapid repeat taps, so a burst of taps submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveButtonClicked();
      }
    });
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends PasswordChangeDialog> implements Unbinder {
    private T target;

    View rootView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // target is nulled at the end of unbind, so a second call hits this check.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      if (rootView != null) {
        rootView.setOnClickListener(null);
        rootView = null;
      }
      target.editTextOldPassword = null;
      target.editTextNewPassword = null;
      target.editTextRepeatPassword = null;
      target.saveButton = null;
      target = null;
    }
  }
}
