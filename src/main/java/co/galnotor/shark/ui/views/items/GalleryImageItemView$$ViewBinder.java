/*
 * Wires the zoomable image view of a GalleryImageItemView and returns an Unbinder for it. bind
 * looks up the required child by id, casts it to PhotoDraweeView and assigns draweeView. The
 * Unbinder nulls that field and then its target, so it works once per bind.
 */
package co.galnotor.shark.ui.views.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class GalleryImageItemView$$ViewBinder<T extends GalleryImageItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GalleryImageItemViewUnbinder unbinder = createUnbinder(target);
    // findRequiredView reports an error that names the quoted field when the layout lacks this id,
    // so the item layout must contain it.
    target.draweeView = finder.castView((View) finder.findRequiredView(source, R.id.image_gallery_drawee_view, "field 'draweeView'"), R.id.image_gallery_drawee_view, "field 'draweeView'");
    return unbinder;
  }

  protected GalleryImageItemViewUnbinder<T> createUnbinder(T target) {
    return new GalleryImageItemViewUnbinder<>(target);
  }

  protected static class GalleryImageItemViewUnbinder<T extends co.galnotor.shark.ui.views.items.GalleryImageItemView> implements Unbinder {
    private T target;

    protected GalleryImageItemViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The target doubles as a used-once flag: after the first unbind it is null and any later
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.draweeView = null;
      target = null;
    }
  }
}
