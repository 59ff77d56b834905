/*
 * Fills six view fields of an ImageSetItemHolder from its layout and returns an unbinder that
 * nulls the same six. Each step finds the required view by id in source, casts it to the field's
 * type and assigns it to target. The holder's fields are usable only between bind and unbind, and
 * each unbinder clears them once.
 */
package co.galnotor.shark.ui.viewholders.imagesetlist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageSetItemHolder$$ViewBinder<T extends ImageSetItemHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source)
    {
        // Created first; it holds the target so unbind can reach the same fields later.
        ImageSetViewUnbinder<T> unbinder = createUnbinder(target);

        // Every lookup passes the same id and field-name string twice, once to the lookup and once
        // to the cast, so either step can name the field it failed on.
        target.simpleDraweeViewListItem =
                (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.drawee_image_card,
                        "field 'simpleDraweeViewListItem'"), R.id.drawee_image_card, "field 'simpleDraweeViewListItem'");
        target.textViewImageSetEnumeration =
                (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_activity_enumeration,
                        "field 'textViewImageSetEnumeration'"), R.id.text_view_activity_enumeration,
                        "field 'textViewImageSetEnumeration'");
        target.textViewImageSetInfo =
                (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_image_set_info,
                        "field 'textViewImageSetInfo'"), R.id.text_view_image_set_info,
                        "field 'textViewImageSetInfo'");
        // The view under this id is cast to RelativeLayout, so the layout must supply a
        // RelativeLayout or a subclass there.
        target.itemRelativeLayout =
                (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_layout_image_set_all,
                        "field 'itemRelativeLayout'"), R.id.linear_layout_image_set_all,
                        "field 'itemRelativeLayout'");
        target.textViewReferenceSetIndicator =
                (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_reference_set_indicator,
                        "field 'textViewReferenceSetIndicator'"), R.id.text_view_reference_set_indicator,
                        "field 'textViewReferenceSetIndicator'");
        // The progress ring comes from the circleprogress library and is shown only for sealed
        // sets.
        target.uploadProgressView =
                (CircleProgressView) finder.castView((View) finder.findRequiredView(source, R.id.upload_progress_view,
                        "field 'uploadProgressView'"), R.id.upload_progress_view, "field 'uploadProgressView'");

        return unbinder;
    }

    /**
     * Overridable so a subclass binder can return its own unbinder type.
     */
    protected ImageSetViewUnbinder<T> createUnbinder(T target) {
        return new ImageSetViewUnbinder<>(target);
    }

    protected static class ImageSetViewUnbinder<T extends ImageSetItemHolder> implements Unbinder
    {
        private T target;

        protected ImageSetViewUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public void unbind() {
          // The first unbind nulls target, so a second call throws.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          // This list must match the fields assigned in bind; a new bound field needs a line in
          // both places.
          target.simpleDraweeViewListItem = null;
          target.textViewImageSetEnumeration = null;
          target.textViewImageSetInfo = null;
          target.itemRelativeLayout = null;
          target.textViewReferenceSetIndicator = null;
          target.uploadProgressView = null;
          target = null;
        }
      }
}
