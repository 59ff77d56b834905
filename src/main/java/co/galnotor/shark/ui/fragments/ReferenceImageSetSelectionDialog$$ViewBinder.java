package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.R;
import co.galnotor.shark.ui.views.SharkRecyclerView;

/**
 * Binds the selection dialog's views by id and wires its three buttons to the click methods. The
 * descriptive strings name the field or method in lookup errors.
 */
public class ReferenceImageSetSelectionDialog$$ViewBinder<T extends ReferenceImageSetSelectionDialog> implements c_2<T> {
    @Override public Unbinder a(b_2 finder, T target, Object source) {
        BindingHolder<T> holder = newHolder(target);

        // Each field is looked up once and then checked against the same id under the field's
        // name.
        target.imagesGrid = finder.a(finder.a(source, R.id.grid_view_reference_image_set, "field 'imagesGrid'"), R.id.grid_view_reference_image_set, "field 'imagesGrid'");
        target.emptyView = finder.a(finder.a(source, R.id.empty, "field 'emptyView'"), R.id.empty, "field 'emptyView'");
        target.linearLayoutEditButtons = finder.a(finder.a(source, R.id.linear_layout_reference_edit_buttons, "field 'linearLayoutEditButtons'"), R.id.linear_layout_reference_edit_buttons, "field 'linearLayoutEditButtons'");
        // The continue button is both a bound field and a click target, so one lookup serves both.
        View view = finder.a(source, R.id.button_continue_without_reference_image_set, "field 'buttonContinueWithoutSelection' and method 'continueWithoutReferenceImageSet'");
        target.buttonContinueWithoutSelection = finder.a(view, R.id.button_continue_without_reference_image_set, "field 'buttonContinueWithoutSelection'");
        // The holder keeps the clicked views alongside the target returned as the Unbinder.
        holder.continueView = view;
        view.setOnClickListener(new a_2() {
            @Override public void a(View v) {
                target.continueWithoutReferenceImageSet();
            }
        });
        // Cancel and remove are click-only. They have no field on the dialog.
        view = finder.a(source, R.id.button_cancel, "method 'cancel'");
        holder.cancelView = view;
        view.setOnClickListener(new a_2() {
            @Override public void a(View v) {
                target.cancel();
            }
        });
        view = finder.a(source, R.id.button_remove_selection, "method 'removeSelection'");
        holder.removeView = view;
        view.setOnClickListener(new a_2() {
            @Override public void a(View v) {
                target.removeSelection();
            }
        });
        return holder;
    }

    protected BindingHolder<T> newHolder(T target) {
        return new BindingHolder<>(target);
    }

    /**
     * Holds the target and the views that got click listeners.
     */
    protected static class BindingHolder<T extends ReferenceImageSetSelectionDialog> implements Unbinder {
        View continueView;
        View cancelView;
        View removeView;

        private T target;

        protected BindingHolder(T target) {
            this.target = target;
        }
    }
}
