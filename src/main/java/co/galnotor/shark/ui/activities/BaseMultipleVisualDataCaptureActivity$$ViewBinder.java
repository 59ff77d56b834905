package co.galnotor.shark.ui.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

/**
 * Binds the views BaseMultipleVisualDataCaptureActivity declares; subclass binders call this first
 * and fill in the holder it returns.
 */
public class BaseMultipleVisualDataCaptureActivity$$ViewBinder<T extends BaseMultipleVisualDataCaptureActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ViewHolder<T> viewHolder = createViewHolder(target);
        target.viewImageCount = finder.castView(finder.findRequiredView(source, R.id.text_view_image_count, "field 'viewImageCount'"), R.id.text_view_image_count, "field 'viewImageCount'");
        target.instructionTextView = finder.castView(finder.findRequiredView(source, R.id.text_view_instruction, "field 'instructionTextView'"), R.id.text_view_instruction, "field 'instructionTextView'");
        return viewHolder;
    }

    protected ViewHolder<T> createViewHolder(final T target) {
        return new ViewHolder<T>(target);
    }

    protected static class ViewHolder<T extends BaseMultipleVisualDataCaptureActivity> implements Unbinder {
        private T target;

        protected ViewHolder(final T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.viewImageCount = null;
            target.instructionTextView = null;
        }
    }
}
