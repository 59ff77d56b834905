/*
 * Binds a SingleChoiceViewHolder's phrase WebView and RadioButton, after the base binder binds its
 * own fields. It also wires the touch_intercept view so its clicks reach the holder's onTouch.
 * createUnbinder returns a SingleChoiceHolderUnbinder, which also keeps that view.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import co.galnotor.shark.R;

public class SingleChoiceViewHolder$$ViewBinder<T extends SingleChoiceViewHolder>
    extends BaseChoiceViewHolder$$ViewBinder<T> {
  @Override
  protected SingleChoiceHolderUnbinder<T> createUnbinder(final T holder) {
    return new SingleChoiceHolderUnbinder<T>(holder);
  }

  @Override
  public Unbinder bind(final Finder finder, final T holder, Object source) {
    // The base bind's unbinder is cast to SingleChoiceHolderUnbinder; another type there throws a
    // ClassCastException.
    SingleChoiceHolderUnbinder<T> unbinder = (SingleChoiceHolderUnbinder<T>)super.bind(finder, holder, source);
    View view;
    view = (View) finder.findRequiredView(source, R.id.web_view_single_choice_phrase, "field 'phraseWebView'");
    holder.phraseWebView = finder.castView(view, R.id.web_view_single_choice_phrase, "field 'phraseWebView'");
    view = (View) finder.findRequiredView(source, R.id.single_choice_radio_button, "field 'radioButton'");
    holder.radioButton = finder.castView(view, R.id.single_choice_radio_button, "field 'radioButton'");
    // The description names the method 'onTouch' rather than a field, since this view only
    // delivers clicks.
    view = (View) finder.findRequiredView(source, R.id.touch_intercept, "method 'onTouch'");
    unbinder.touchInterceptView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's debounce is
    // reset, so rapid taps are not each passed to onTouch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        holder.onTouch(view);
      }
    });
    return unbinder;
  }

  protected static class SingleChoiceHolderUnbinder<T extends SingleChoiceViewHolder>
      extends BaseChoiceViewHolder$$ViewBinder.BaseChoiceViewHolderUnbinder<T> {
    /**
     * The touch_intercept view found during bind, kept on the unbinder.
     */
    View touchInterceptView;

    protected SingleChoiceHolderUnbinder(T target) {
      super(target);
    }
  }
}
