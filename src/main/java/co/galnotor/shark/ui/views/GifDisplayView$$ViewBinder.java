/*
 * Binds the view with id drawee_help into GifDisplayView.draweeView and returns an Unbinder that
 * clears that field again.
 */
package co.galnotor.shark.ui.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class GifDisplayView$$ViewBinder<T extends GifDisplayView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GifViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing, and the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.drawee_help, "field 'draweeView'");
    target.draweeView = finder.castView(view, R.id.drawee_help, "field 'draweeView'");
    return unbinder;
  }

  protected GifViewUnbinder<T> createUnbinder(T target) {
    return new GifViewUnbinder<T>(target);
  }

  protected static class GifViewUnbinder<T extends GifDisplayView> implements Unbinder {
    private T target;

    protected GifViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind throws, because the first call drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.draweeView = null;
      target = null;
    }
  }
}
