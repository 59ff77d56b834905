/*
 * ButterKnife binder for HeaderViewHolder. It reuses the parent binder for collapsibleIcon, then
 * binds textView from text_view_recycler_header.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import co.galnotor.shark.R;

public class HeaderViewHolder$$ViewBinder<T extends HeaderViewHolder>
        extends BaseHeaderViewHolder$$ViewBinder<T> {
    @Override
    public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        // The cast holds because super.bind calls the overridden createUnbinder, which returns a
        // HeaderViewHolderUnbinder.
        HeaderViewHolderUnbinder<T> unbinder =
                (HeaderViewHolderUnbinder<T>) super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.text_view_recycler_header, "field 'textView'");
        target.textView = finder.castView(view, R.id.text_view_recycler_header, "field 'textView'");
        return unbinder;
    }

    @Override
    protected HeaderViewHolderUnbinder<T> createUnbinder(T target) {
        return new HeaderViewHolderUnbinder<T>(target);
    }

    /**
     * Adds no fields of its own. unbind is inherited from BaseHeaderViewHolderUnbinder, which
     * nulls collapsibleIcon and drops the target.
     */
    protected static class HeaderViewHolderUnbinder<T extends HeaderViewHolder>
            extends BaseHeaderViewHolderUnbinder<T> {
        protected HeaderViewHolderUnbinder(T target) {
            super(target);
        }
    }
}
