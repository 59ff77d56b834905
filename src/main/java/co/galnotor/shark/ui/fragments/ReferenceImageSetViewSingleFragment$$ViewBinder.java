package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.R;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Binds the single-view fields by id and wires its five buttons to the click methods.
 */
public class ReferenceImageSetViewSingleFragment$$ViewBinder<T extends ReferenceImageSetViewSingleFragment> implements c_2<T> {
    @Override public Unbinder a(b_2 finder, T target, Object source) {
        SingleBindingHolder<T> holder = newHolder(target);

        // Each view is looked up once and then checked against its id under the field name, so
        // errors name the field.
        target.imageDraweeView = finder.a(finder.a(source, R.id.drawee_single_reference_set, "field 'imageDraweeView'"), R.id.drawee_single_reference_set, "field 'imageDraweeView'");
        target.titleTextView = finder.a(finder.a(source, R.id.text_view_reference_assign_title, "field 'titleTextView'"), R.id.text_view_reference_assign_title, "field 'titleTextView'");
        target.dateTextView = finder.a(finder.a(source, R.id.text_view_reference_assign_date, "field 'dateTextView'"), R.id.text_view_reference_assign_date, "field 'dateTextView'");
        target.descriptionTextView = finder.a(finder.a(source, R.id.text_view_reference_assign_description, "field 'descriptionTextView'"), R.id.text_view_reference_assign_description, "field 'descriptionTextView'");
        // The edit, select, share and reverse buttons are all bound, so onCreateView can change
        // their visibility by mode.
        View view = finder.a(source, R.id.button_edit, "field 'editButton' and method 'edit'");
        target.editButton = finder.a(view, R.id.button_edit, "field 'editButton'");
        holder.editView = view;
        view.setOnClickListener(new a_2() {
            @Override public void a(View v) {
                target.edit();
            }
        });
        view = finder.a(source, R.id.button_select, "field 'selectButton' and method 'select'");
        target.selectButton = finder.a(view, R.id.button_select, "field 'selectButton'");
        holder.selectView = view;
        view.setOnClickListener(new a_2() {
            @Override public void a(View v) {
                target.select();
            }
        });
        view = finder.a(source, R.id.button_share, "field 'shareButton' and method 'share'");
        target.shareButton = finder.a(view, R.id.button_share, "field 'shareButton'");
        holder.shareView = view;
        view.setOnClickListener(new a_2() {
            @Override public void a(View v) {
                target.share();
            }
        });
        view = finder.a(source, R.id.fab_reverse_image, "field 'reverseImageView' and method 'reverseImage'");
        // The reverse control is kept as a plain View, so any view type with this id can serve as
        // it.
        target.reverseImageView = view;
        holder.reverseView = view;
        view.setOnClickListener(new a_2() {
            @Override public void a(View v) {
                target.reverseImage();
            }
        });
        // Close has no field. It is only a click target.
        view = finder.a(source, R.id.button_close, "method 'close'");
        holder.closeView = view;
        view.setOnClickListener(new a_2() {
            @Override public void a(View v) {
                target.close();
            }
        });
        return holder;
    }

    protected SingleBindingHolder<T> newHolder(T target) {
        return new SingleBindingHolder<>(target);
    }

    /**
     * Holds the target and the five views that got click listeners.
     */
    protected static class SingleBindingHolder<T extends ReferenceImageSetViewSingleFragment> implements Unbinder {
        View editView;
        View selectView;
        View shareView;
        View reverseView;
        View closeView;

        private T target;

        protected SingleBindingHolder(T target) {
            this.target = target;
        }
    }
}
