/*
 * Extends the base choice binder to also bind MultiChoiceViewHolder's WebView, CheckBox and
 * touch-intercept view, after super.bind binds the hint button. touchIntercept is stored as a
 * plain View, so only the first two views are cast.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.R;

public class MultiChoiceViewHolder$$ViewBinder<T extends MultiChoiceViewHolder> extends BaseChoiceViewHolder$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast succeeds because super.bind gets its unbinder from the createUnbinder override
    // below.
    MultiChoiceViewHolder$$ViewBinder.MultiChoiceViewHolderUnbinder unbinder = (MultiChoiceViewHolder$$ViewBinder.MultiChoiceViewHolderUnbinder)super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.multi_choice_web_view, "field \'textView\'");
    target.textView = (WebView)finder.castView(view, R.id.multi_choice_web_view, "field \'textView\'");
    view = finder.findRequiredView(source, R.id.multi_choice_checkbox, "field \'checkBox\'");
    target.checkBox = (CheckBox)finder.castView(view, R.id.multi_choice_checkbox, "field \'checkBox\'");
    view = finder.findRequiredView(source, R.id.touch_intercept, "field \'touchIntercept\'");
    target.touchIntercept = view;
    return unbinder;
  }

  @Override
  protected MultiChoiceViewHolder$$ViewBinder.MultiChoiceViewHolderUnbinder<T> createUnbinder(T target) {
    return new MultiChoiceViewHolder$$ViewBinder.MultiChoiceViewHolderUnbinder(target);
  }

  /**
   * Declares nothing beyond a constructor, so unbind behaves as in BaseChoiceViewHolderUnbinder.
   */
  protected static class MultiChoiceViewHolderUnbinder<T extends MultiChoiceViewHolder> extends BaseChoiceViewHolder$$ViewBinder.BaseChoiceViewHolderUnbinder<T> {
    protected MultiChoiceViewHolderUnbinder(T target) {
      super(target);
    }
  }

}
