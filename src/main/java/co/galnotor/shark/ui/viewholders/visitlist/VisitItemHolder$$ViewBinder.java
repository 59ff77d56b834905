/*
 * Binds eight views of a VisitItemHolder, including the thumbnail, the texts, the row layout, the
 * sync icon and the progress circle. Every view is required, so a missing id fails the whole bind.
 * No listeners are attached here, so the unbinder keeps only the target and clears its eight
 * fields on unbind.
 */
package co.galnotor.shark.ui.viewholders.visitlist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class VisitItemHolder$$ViewBinder<T extends VisitItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it exists even though it only tracks the
    // target.
    VisitItemHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not of the
    // field's type; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.drawee_visit_holder, "field 'simpleDraweeView'");
    target.simpleDraweeView = finder.castView(view, R.id.drawee_visit_holder, "field 'simpleDraweeView'");
    view = finder.findRequiredView(source, R.id.text_view_visit_store_name, "field 'textViewStoreName'");
    target.textViewStoreName = finder.castView(view, R.id.text_view_visit_store_name, "field 'textViewStoreName'");
    view = finder.findRequiredView(source, R.id.text_view_visit_enumeration, "field 'textViewVisitEnumeration'");
    target.textViewVisitEnumeration = finder.castView(view, R.id.text_view_visit_enumeration, "field 'textViewVisitEnumeration'");
    view = finder.findRequiredView(source, R.id.text_view_date_range, "field 'textViewDateRange'");
    target.textViewDateRange = finder.castView(view, R.id.text_view_date_range, "field 'textViewDateRange'");
    view = finder.findRequiredView(source, R.id.text_view_activity_count, "field 'textViewActivityCount'");
    target.textViewActivityCount = finder.castView(view, R.id.text_view_activity_count, "field 'textViewActivityCount'");
    view = finder.findRequiredView(source, R.id.relative_layout_visit_all, "field 'itemLinearLayout'");
    target.itemLinearLayout = finder.castView(view, R.id.relative_layout_visit_all, "field 'itemLinearLayout'");
    view = finder.findRequiredView(source, R.id.image_view_sync_indicator, "field 'imageViewSyncIndicator'");
    target.imageViewSyncIndicator = finder.castView(view, R.id.image_view_sync_indicator, "field 'imageViewSyncIndicator'");
    view = finder.findRequiredView(source, R.id.upload_progress_view, "field 'uploadProgressView'");
    target.uploadProgressView = finder.castView(view, R.id.upload_progress_view, "field 'uploadProgressView'");
    return unbinder;
  }

  protected VisitItemHolderUnbinder<T> createUnbinder(T target) {
    return new VisitItemHolderUnbinder<>(target);
  }

  protected static class VisitItemHolderUnbinder<T extends VisitItemHolder> implements Unbinder {
    private T target;

    protected VisitItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // unbind is single-use, and a second call throws because target was already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.simpleDraweeView = null;
      target.textViewStoreName = null;
      target.textViewVisitEnumeration = null;
      target.textViewDateRange = null;
      target.textViewActivityCount = null;
      target.itemLinearLayout = null;
      target.imageViewSyncIndicator = null;
      target.uploadProgressView = null;
      // Dropping the target releases the holder so the unbinder no longer references it.
      target = null;
    }
  }
}
