/*
 * Connects the three views of a report list row to ReportItemHolder fields by resource id and
 * returns an Unbinder that sets them back to null. The row layout must contain every id, because
 * bind stops at the first required view it cannot find.
 */
package co.galnotor.shark.ui.viewholders.reportlist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class ReportItemHolder$$ViewBinder<T extends ReportItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookups are independent of each other, so their order has no effect on the result.
    view = finder.findRequiredView(source, R.id.text_view_report_info, "field 'textViewReportInfo'");
    target.textViewReportInfo = finder.castView(view, R.id.text_view_report_info, "field 'textViewReportInfo'");
    view = finder.findRequiredView(source, R.id.text_view_report_enumeration, "field 'textViewReportEnumeration'");
    target.textViewReportEnumeration = finder.castView(view, R.id.text_view_report_enumeration, "field 'textViewReportEnumeration'");
    view = finder.findRequiredView(source, R.id.image_view_store_icon, "field 'storeIcon'");
    // storeIcon is declared as a plain View, so the found view is assigned without castView.
    target.storeIcon = view;
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  /**
   * Holds the target so that unbind clears exactly the fields that bind filled.
   */
  protected static class HolderUnbinder<T extends ReportItemHolder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Keep this list in step with bind whenever a bound view is added or removed.
      target.textViewReportInfo = null;
      target.textViewReportEnumeration = null;
      target.storeIcon = null;
    }
  }
}
