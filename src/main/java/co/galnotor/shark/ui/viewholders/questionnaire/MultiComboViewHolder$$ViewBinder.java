/*
 * Binds a MultiComboViewHolder's phrase WebView, combo Spinner and card LinearLayout from a root
 * view, after the base binder has bound its own fields. createUnbinder supplies a
 * MultiComboHolderUnbinder, which adds nothing to its base.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.R;

public class MultiComboViewHolder$$ViewBinder<T extends MultiComboViewHolder>
    extends BaseChoiceViewHolder$$ViewBinder<T> {
  @Override
  protected MultiComboHolderUnbinder<T> createUnbinder(final T holder) {
    return new MultiComboHolderUnbinder<T>(holder);
  }

  @Override
  public Unbinder bind(final Finder finder, final T holder, Object source) {
    // The base bind runs first, and its result is cast to MultiComboHolderUnbinder; any other
    // unbinder type raises a ClassCastException here.
    MultiComboHolderUnbinder<T> unbinder = (MultiComboHolderUnbinder<T>)super.bind(finder, holder, source);
    View view;
    // findRequiredView fails if the layout lacks the id, and castView fails if the view isn't the
    // field's type. The quoted text names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.web_view_choice_phrase, "field 'phraseWebView'");
    holder.phraseWebView = finder.castView(view, R.id.web_view_choice_phrase, "field 'phraseWebView'");
    view = (View) finder.findRequiredView(source, R.id.spinner_combo_item, "field 'comboItemSpinner'");
    holder.comboItemSpinner = finder.castView(view, R.id.spinner_combo_item, "field 'comboItemSpinner'");
    view = (View) finder.findRequiredView(source, R.id.linear_layout_combo_card, "field 'itemLinearLayout'");
    holder.itemLinearLayout = finder.castView(view, R.id.linear_layout_combo_card, "field 'itemLinearLayout'");
    return unbinder;
  }

  protected static class MultiComboHolderUnbinder<T extends MultiComboViewHolder>
      extends BaseChoiceViewHolder$$ViewBinder.BaseChoiceViewHolderUnbinder<T> {
    protected MultiComboHolderUnbinder(T target) {
      super(target);
    }
  }
}
