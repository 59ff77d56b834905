/*
 * Binds a ScaleViewHolder's DiscreteSeekBar, min and max label TextViews, phrase WebView and value
 * TextView from a root view, after the base binder's fields are bound. createUnbinder returns a
 * ScaleHolderUnbinder with no extra fields.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ScaleViewHolder$$ViewBinder<T extends ScaleViewHolder>
    extends BaseChoiceViewHolder$$ViewBinder<T> {
  @Override
  protected ScaleHolderUnbinder<T> createUnbinder(final T holder) {
    return new ScaleHolderUnbinder<T>(holder);
  }

  @Override
  public Unbinder bind(final Finder finder, final T holder, Object source) {
    // The base bind's unbinder is cast to ScaleHolderUnbinder, which throws a ClassCastException
    // if it is another type.
    ScaleHolderUnbinder<T> unbinder = (ScaleHolderUnbinder<T>)super.bind(finder, holder, source);
    View view;
    // Each lookup requires the id to exist and the view to match the field's type, here the
    // third-party DiscreteSeekBar class. A failure names the quoted field.
    view = (View) finder.findRequiredView(source, R.id.discrete_seekbar, "field 'discreteSeekBar'");
    holder.discreteSeekBar = finder.castView(view, R.id.discrete_seekbar, "field 'discreteSeekBar'");
    view = (View) finder.findRequiredView(source, R.id.text_view_min_label, "field 'minLabel'");
    holder.minLabel = finder.castView(view, R.id.text_view_min_label, "field 'minLabel'");
    view = (View) finder.findRequiredView(source, R.id.text_view_max_label, "field 'maxLabel'");
    holder.maxLabel = finder.castView(view, R.id.text_view_max_label, "field 'maxLabel'");
    view = (View) finder.findRequiredView(source, R.id.web_view_phrase, "field 'phraseWebView'");
    holder.phraseWebView = finder.castView(view, R.id.web_view_phrase, "field 'phraseWebView'");
    view = (View) finder.findRequiredView(source, R.id.text_view_value, "field 'valueTextView'");
    holder.valueTextView = finder.castView(view, R.id.text_view_value, "field 'valueTextView'");
    return unbinder;
  }

  protected static class ScaleHolderUnbinder<T extends ScaleViewHolder>
      extends BaseChoiceViewHolder$$ViewBinder.BaseChoiceViewHolderUnbinder<T> {
    protected ScaleHolderUnbinder(T target) {
      super(target);
    }
  }
}
