/*
 * Connects a ReferenceImageSetViewSingleFragment to its layout. bind casts the image, title, date
 * and description views and the edit, select, share and mirror-toggle views into the fragment's
 * fields. It gives five views debounced click listeners that call edit, select, share,
 * reverseImage and close. SingleBindingHolder records those five views so unbind can detach their
 * listeners and clear every bound field on the fragment. A binding supports one unbind; a second
 * call throws.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class ReferenceImageSetViewSingleFragment$$ViewBinder<T extends ReferenceImageSetViewSingleFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The holder exists before any listener is attached, so each clickable view is stored in
        // it right after its listener is set.
        SingleBindingHolder<T> holder = newHolder(target);

        target.imageDraweeView = finder.castView(finder.findRequiredView(source, R.id.drawee_single_reference_set, "field 'imageDraweeView'"), R.id.drawee_single_reference_set, "field 'imageDraweeView'");
        target.titleTextView = finder.castView(finder.findRequiredView(source, R.id.text_view_reference_assign_title, "field 'titleTextView'"), R.id.text_view_reference_assign_title, "field 'titleTextView'");
        target.dateTextView = finder.castView(finder.findRequiredView(source, R.id.text_view_reference_assign_date, "field 'dateTextView'"), R.id.text_view_reference_assign_date, "field 'dateTextView'");
        target.descriptionTextView = finder.castView(finder.findRequiredView(source, R.id.text_view_reference_assign_description, "field 'descriptionTextView'"), R.id.text_view_reference_assign_description, "field 'descriptionTextView'");
        View view = finder.findRequiredView(source, R.id.button_edit, "field 'editButton' and method 'edit'");
        target.editButton = finder.castView(view, R.id.button_edit, "field 'editButton'");
        holder.editView = view;
        // DebouncingOnClickListener drops a click that arrives right after a previous one, so a
        // quick double tap calls edit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.edit();
            }
        });
        view = finder.findRequiredView(source, R.id.button_select, "field 'selectButton' and method 'select'");
        target.selectButton = finder.castView(view, R.id.button_select, "field 'selectButton'");
        holder.selectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.select();
            }
        });
        view = finder.findRequiredView(source, R.id.button_share, "field 'shareButton' and method 'share'");
        target.shareButton = finder.castView(view, R.id.button_share, "field 'shareButton'");
        holder.shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.share();
            }
        });
        // reverseImageView is declared as a plain View on the fragment, so it is assigned directly
        // without castView.
        view = finder.findRequiredView(source, R.id.fab_reverse_image, "field 'reverseImageView' and method 'reverseImage'");
        target.reverseImageView = view;
        holder.reverseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.reverseImage();
            }
        });
        // The close button has no field on the fragment. Only the holder keeps it, so that unbind
        // can clear its listener.
        view = finder.findRequiredView(source, R.id.button_close, "method 'close'");
        holder.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.close();
            }
        });
        return holder;
    }

    /**
     * This factory is overridable so a subclass binder can return its own holder.
     */
    protected SingleBindingHolder<T> newHolder(T target) {
        return new SingleBindingHolder<>(target);
    }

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

    @Override
    public void unbind() {
      // target is nulled at the end of unbind, so this check makes a repeated unbind throw instead
      // of quietly passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Listeners are removed before the fields are cleared, so the views no longer hold anonymous
      // listeners that reference the fragment.
      if (editView != null) {
        editView.setOnClickListener(null);
        editView = null;
      }
      if (selectView != null) {
        selectView.setOnClickListener(null);
        selectView = null;
      }
      if (shareView != null) {
        shareView.setOnClickListener(null);
        shareView = null;
      }
      if (reverseView != null) {
        reverseView.setOnClickListener(null);
        reverseView = null;
      }
      if (closeView != null) {
        closeView.setOnClickListener(null);
        closeView = null;
      }
      // All eight bound fields are nulled, including reverseImageView, which is not a Button.
      target.imageDraweeView = null;
      target.titleTextView = null;
      target.dateTextView = null;
      target.descriptionTextView = null;
      target.editButton = null;
      target.selectButton = null;
      target.shareButton = null;
      target.reverseImageView = null;
      target = null;
    }
  }
}
