/*
 * Binds a RatioViewHolder's phrase WebView, SeekBar and answer TextView from a root view, after
 * the base binder's fields. createUnbinder provides a RatioHolderUnbinder that adds nothing to its
 * base.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.R;

public class RatioViewHolder$$ViewBinder<T extends RatioViewHolder>
    extends BaseChoiceViewHolder$$ViewBinder<T> {
  @Override
  protected RatioHolderUnbinder<T> createUnbinder(final T holder) {
    return new RatioHolderUnbinder<T>(holder);
  }

  @Override
  public Unbinder bind(final Finder finder, final T holder, Object source) {
    // Casting the base bind's unbinder to RatioHolderUnbinder throws a ClassCastException if it is
    // any other type.
    RatioHolderUnbinder<T> unbinder = (RatioHolderUnbinder<T>)super.bind(finder, holder, source);
    View view;
    // A missing id, or a view of the wrong type, stops binding with an error quoting the field
    // description.
    view = (View) finder.findRequiredView(source, R.id.ratio_choice_web_view, "field 'choiceWebView'");
    holder.choiceWebView = finder.castView(view, R.id.ratio_choice_web_view, "field 'choiceWebView'");
    view = (View) finder.findRequiredView(source, R.id.ratio_choice_seek_bar, "field 'seekBar'");
    holder.seekBar = finder.castView(view, R.id.ratio_choice_seek_bar, "field 'seekBar'");
    view = (View) finder.findRequiredView(source, R.id.ratio_choice_answer_text_view, "field 'answerTextView'");
    holder.answerTextView = finder.castView(view, R.id.ratio_choice_answer_text_view, "field 'answerTextView'");
    return unbinder;
  }

  protected static class RatioHolderUnbinder<T extends RatioViewHolder>
      extends BaseChoiceViewHolder$$ViewBinder.BaseChoiceViewHolderUnbinder<T> {
    protected RatioHolderUnbinder(T target) {
      super(target);
    }
  }
}
