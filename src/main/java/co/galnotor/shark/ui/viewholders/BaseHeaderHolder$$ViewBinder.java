/*
 * ButterKnife binder for BaseHeaderHolder. bind looks up the collapsible_icon view inside source,
 * casts it and stores it in the holder's collapsibleIcon field. It then returns an Unbinder that
 * later clears that field.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import co.galnotor.shark.R;

public class BaseHeaderHolder$$ViewBinder<T extends BaseHeaderHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    BaseHeaderHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.collapsible_icon, "field 'collapsibleIcon'");
    target.collapsibleIcon = finder.castView(view, R.id.collapsible_icon, "field 'collapsibleIcon'");
    return unbinder;
  }

  /**
   * Hook that lets a subclass binder return its own Unbinder type; bind calls it before filling
   * any field.
   */
  protected BaseHeaderHolderUnbinder<T> createUnbinder(T target) {
    return new BaseHeaderHolderUnbinder<T>(target);
  }

  public static class BaseHeaderHolderUnbinder<T extends BaseHeaderHolder> implements Unbinder {
    private T target;

    protected BaseHeaderHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind call finds target already null and throws, so each Unbinder works once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.collapsibleIcon = null;
      target = null;
    }
  }
}
