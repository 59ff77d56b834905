/*
 * Fills the one SimpleDraweeView field of an ImageGridItemHolder from its layout and returns an
 * unbinder that clears it again. bind looks the view up by id in source, casts it to the field's
 * type and assigns it, so the field is usable only between bind and unbind.
 */
package co.galnotor.shark.ui.viewholders.imagegrid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageGridItemHolder$$ViewBinder<T extends ImageGridItemHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source)
    {
        // The unbinder is created before the lookup and keeps the target so it can null the same
        // field later.
        ImageGridViewUnbinder<T> unbinder = createUnbinder(target);

        // The id and the field-name string go to both the lookup and the cast, so a failure in
        // either step can name the field.
        target.simpleDraweeViewGridItem =
            (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.drawee_image_grid_card,
            "field 'simpleDraweeViewGridItem'"), R.id.drawee_image_grid_card, "field 'simpleDraweeViewGridItem'");

        return unbinder;
    }

    /**
     * Overridable so a subclass binder can return its own unbinder type.
     */
    protected ImageGridViewUnbinder<T> createUnbinder(T target) {
        return new ImageGridViewUnbinder<>(target);
    }

    protected static class ImageGridViewUnbinder<T extends ImageGridItemHolder> implements Unbinder
    {
        private T target;

        protected ImageGridViewUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public void unbind() {
          // The first unbind nulls target, so a second call on the same unbinder throws.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          target.simpleDraweeViewGridItem = null;
          target = null;
        }
      }
}
