/*
 * Connects a ReferenceImageSetSelectionDialog to its inflated layout. bind looks up each required
 * view by id and casts it into the dialog's fields. It gives three views debounced click listeners
 * that call continueWithoutReferenceImageSet, cancel and removeSelection. The returned
 * BindingHolder keeps those three clicked views so that unbind can detach their listeners and null
 * the dialog's view fields. bind must run before any of those fields are read, and a binding can
 * be unbound only once.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

public class ReferenceImageSetSelectionDialog$$ViewBinder<T extends ReferenceImageSetSelectionDialog> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The holder is created first so that each clickable view can be recorded in it as soon as
        // its listener is attached.
        BindingHolder<T> holder = newHolder(target);

        target.imagesGrid = finder.castView(finder.findRequiredView(source, R.id.grid_view_reference_image_set, "field 'imagesGrid'"), R.id.grid_view_reference_image_set, "field 'imagesGrid'");
        target.emptyView = finder.castView(finder.findRequiredView(source, R.id.empty, "field 'emptyView'"), R.id.empty, "field 'emptyView'");
        target.linearLayoutEditButtons = finder.castView(finder.findRequiredView(source, R.id.linear_layout_reference_edit_buttons, "field 'linearLayoutEditButtons'"), R.id.linear_layout_reference_edit_buttons, "field 'linearLayoutEditButtons'");
        // This view is looked up once and reused for both the field cast and the listener, because
        // this button is both a bound field and a click target. findRequiredView fails with the
        // description string if the id is missing from the layout.
        View view = finder.findRequiredView(source, R.id.button_continue_without_reference_image_set, "field 'buttonContinueWithoutSelection' and method 'continueWithoutReferenceImageSet'");
        target.buttonContinueWithoutSelection = finder.castView(view, R.id.button_continue_without_reference_image_set, "field 'buttonContinueWithoutSelection'");
        holder.continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.continueWithoutReferenceImageSet();
            }
        });
        // The cancel and remove buttons are only click targets, so no dialog field receives them.
        // The holder reference is the only way unbind can reach them.
        view = finder.findRequiredView(source, R.id.button_cancel, "method 'cancel'");
        holder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.cancel();
            }
        });
        view = finder.findRequiredView(source, R.id.button_remove_selection, "method 'removeSelection'");
        holder.removeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.removeSelection();
            }
        });
        return holder;
    }

    /**
     * This factory is overridable so a subclass binder can supply its own holder type.
     */
    protected BindingHolder<T> newHolder(T target) {
        return new BindingHolder<>(target);
    }

    protected static class BindingHolder<T extends ReferenceImageSetSelectionDialog> implements Unbinder {
        View continueView;
        View cancelView;
        View removeView;

        private T target;

        protected BindingHolder(T target) {
            this.target = target;
        }

    @Override
    public void unbind() {
      // target is nulled at the end of the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      if (continueView != null) {
        continueView.setOnClickListener(null);
        continueView = null;
      }
      if (cancelView != null) {
        cancelView.setOnClickListener(null);
        cancelView = null;
      }
      if (removeView != null) {
        removeView.setOnClickListener(null);
        removeView = null;
      }
      // Clearing these fields keeps the dialog from holding views of a layout that has been torn
      // down.
      target.imagesGrid = null;
      target.emptyView = null;
      target.linearLayoutEditButtons = null;
      target.buttonContinueWithoutSelection = null;
      target = null;
    }
  }
}
