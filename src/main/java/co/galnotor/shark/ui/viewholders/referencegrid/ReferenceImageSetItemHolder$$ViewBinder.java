/*
 * Looks up the four views of a reference image grid cell by resource id and stores them in the
 * holder's fields, then returns an Unbinder that clears those same fields. bind has to run before
 * the holder's own bind touches its views, and unbind removes the holder's references to them.
 */
package co.galnotor.shark.ui.viewholders.referencegrid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class ReferenceImageSetItemHolder$$ViewBinder<T extends ReferenceImageSetItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not present in source; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.drawee_photo_grid_item, "field 'simpleDraweeViewGridItem'");
    // castView converts the found view to the field's declared type, here the drawee view that
    // displays the thumbnail.
    target.simpleDraweeViewGridItem = finder.castView(view, R.id.drawee_photo_grid_item, "field 'simpleDraweeViewGridItem'");
    view = finder.findRequiredView(source, R.id.text_view_photo_grid_item_enumeration, "field 'enumerationTextView'");
    target.enumerationTextView = finder.castView(view, R.id.text_view_photo_grid_item_enumeration, "field 'enumerationTextView'");
    view = finder.findRequiredView(source, R.id.text_view_photo_grid_item_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.text_view_photo_grid_item_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.view_selected_background, "field 'selectedBackgroundView'");
    // No cast is needed because selectedBackgroundView is declared as a plain View.
    target.selectedBackgroundView = view;
    return unbinder;
  }

  /**
   * Subclasses can override this to return an extended unbinder that also clears their own fields.
   */
  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends ReferenceImageSetItemHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clears every field assigned in bind; any view added to bind needs a matching line here.
      target.simpleDraweeViewGridItem = null;
      target.enumerationTextView = null;
      target.titleTextView = null;
      target.selectedBackgroundView = null;
    }
  }
}
