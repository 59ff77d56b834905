/*
 * Connects a QuestionnaireFragment to its layout with ButterKnife. bind looks up the pager, the
 * footer toolbar, the next and previous buttons and the page indicator text by id, and casts each
 * one into the matching field. It returns an unbinder that later nulls those same fields.
 */
package co.galnotor.shark.ui.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class QuestionnaireFragment$$ViewBinder<T extends QuestionnaireFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    QuestionnaireUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from the source, and castView fails when the
    // view has another type; the quoted field name goes into that error message.
    target.questionnaireViewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager_questionnaire, "field 'questionnaireViewPager'"), R.id.view_pager_questionnaire, "field 'questionnaireViewPager'");
    target.footerToolbar = finder.castView(finder.findRequiredView(source, R.id.footer_toolbar, "field 'footerToolbar'"), R.id.footer_toolbar, "field 'footerToolbar'");
    target.nextButton = finder.castView(finder.findRequiredView(source, R.id.button_next, "field 'nextButton'"), R.id.button_next, "field 'nextButton'");
    target.previousButton = finder.castView(finder.findRequiredView(source, R.id.button_previous, "field 'previousButton'"), R.id.button_previous, "field 'previousButton'");
    target.questionnaireIndicatorTextView = finder.castView(finder.findRequiredView(source, R.id.text_view_questionnaire_indicator, "field 'questionnaireIndicatorTextView'"), R.id.text_view_questionnaire_indicator, "field 'questionnaireIndicatorTextView'");
    return unbinder;
  }

  /**
   * Protected, so a subclass of this binder can return a different unbinder.
   */
  protected QuestionnaireUnbinder<T> createUnbinder(T target) {
    return new QuestionnaireUnbinder<T>(target);
  }

  protected static class QuestionnaireUnbinder<T extends QuestionnaireFragment> implements Unbinder {
    private T target;

    protected QuestionnaireUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // A second unbind call throws, because the first call clears the target reference at its
      // end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.questionnaireViewPager = null;
      target.footerToolbar = null;
      target.nextButton = null;
      target.previousButton = null;
      target.questionnaireIndicatorTextView = null;
      // Dropping the target also stops this unbinder from holding on to the fragment.
      target = null;
    }
  }
}
