/*
 * ButterKnife binder for BaseHeaderViewHolder. It fills collapsibleIcon from the view with id
 * collapsible_icon and hands back an Unbinder that nulls it again.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import co.galnotor.shark.R;

public class BaseHeaderViewHolder$$ViewBinder<T extends BaseHeaderViewHolder> implements butterknife.internal.ViewBinder<T> {
    @Override
    public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        // createUnbinder can be overridden, so a subclass binder such as
        // HeaderViewHolder$$ViewBinder gets its own Unbinder type from this call.
        BaseHeaderViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The last argument names the field so Finder can mention it in its messages.
        view = finder.findRequiredView(source, R.id.collapsible_icon, "field 'collapsibleIcon'");
        target.collapsibleIcon = finder.castView(view, R.id.collapsible_icon, "field 'collapsibleIcon'");
        return unbinder;
    }

    protected BaseHeaderViewHolderUnbinder<T> createUnbinder(T target) {
        return new BaseHeaderViewHolderUnbinder<T>(target);
    }

    protected static class BaseHeaderViewHolderUnbinder<T extends BaseHeaderViewHolder>
            implements Unbinder {
        private T target;

        protected BaseHeaderViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
          // Unbinding twice throws, because the first call drops the target reference.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          target.collapsibleIcon = null;
          target = null;
        }
      }
}
