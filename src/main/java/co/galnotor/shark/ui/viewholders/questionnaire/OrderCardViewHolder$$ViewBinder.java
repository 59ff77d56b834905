/*
 * Binds an OrderCardViewHolder's container FrameLayout, drag-handle ImageView and phrase WebView
 * from a root view, after the base binder binds its own fields. createUnbinder yields an
 * OrderCardHolderUnbinder, which has no state of its own.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.R;

public class OrderCardViewHolder$$ViewBinder<T extends OrderCardViewHolder>
    extends BaseChoiceViewHolder$$ViewBinder<T> {
  @Override
  protected OrderCardHolderUnbinder<T> createUnbinder(final T holder) {
    return new OrderCardHolderUnbinder<T>(holder);
  }

  @Override
  public Unbinder bind(final Finder finder, final T holder, Object source) {
    // The base bind's unbinder is cast to OrderCardHolderUnbinder; any other type raises a
    // ClassCastException.
    OrderCardHolderUnbinder<T> unbinder = (OrderCardHolderUnbinder<T>)super.bind(finder, holder, source);
    View view;
    // Each required id must exist in the layout and cast to the field's type; otherwise binding
    // stops with an error naming the quoted field.
    view = (View) finder.findRequiredView(source, R.id.order_choice_container, "field 'orderContainer'");
    holder.orderContainer = finder.castView(view, R.id.order_choice_container, "field 'orderContainer'");
    view = (View) finder.findRequiredView(source, R.id.order_choice_handle, "field 'dragHandle'");
    holder.dragHandle = finder.castView(view, R.id.order_choice_handle, "field 'dragHandle'");
    view = (View) finder.findRequiredView(source, R.id.choice_phrase_web_view, "field 'choicePhraseWebView'");
    holder.choicePhraseWebView = finder.castView(view, R.id.choice_phrase_web_view, "field 'choicePhraseWebView'");
    return unbinder;
  }

  protected static class OrderCardHolderUnbinder<T extends OrderCardViewHolder>
      extends BaseChoiceViewHolder$$ViewBinder.BaseChoiceViewHolderUnbinder<T> {
    protected OrderCardHolderUnbinder(T target) {
      super(target);
    }
  }
}
