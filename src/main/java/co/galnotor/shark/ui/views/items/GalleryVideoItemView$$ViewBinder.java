/*
 * Wires the VideoView of a GalleryVideoItemView and returns an Unbinder for it. bind requires a
 * child with the gallery video id, casts it and stores it in videoView. The Unbinder clears that
 * field and its target, so it can be called only once.
 */
package co.galnotor.shark.ui.views.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class GalleryVideoItemView$$ViewBinder<T extends GalleryVideoItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GalleryVideoItemViewUnbinder unbinder = createUnbinder(target);
    // If the layout has no view with this id, findRequiredView fails with an error naming the
    // videoView field.
    target.videoView = finder.castView((View) finder.findRequiredView(source, R.id.gallery_video_view, "field 'videoView'"), R.id.gallery_video_view, "field 'videoView'");
    return unbinder;
  }

  protected GalleryVideoItemViewUnbinder<T> createUnbinder(T target) {
    return new GalleryVideoItemViewUnbinder<>(target);
  }

  protected static class GalleryVideoItemViewUnbinder<T extends co.galnotor.shark.ui.views.items.GalleryVideoItemView> implements Unbinder {
    private T target;

    protected GalleryVideoItemViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // Because target is set to null below, a repeated unbind reaches this check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.videoView = null;
      target = null;
    }
  }
}
