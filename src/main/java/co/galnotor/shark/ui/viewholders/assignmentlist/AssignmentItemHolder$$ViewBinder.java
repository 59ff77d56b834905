/*
 * Attaches an AssignmentItemHolder's five view fields to views of the row layout and clears them
 * on unbind. bind finds each id through the Finder, checks its type with castView and assigns the
 * field. The returned HolderUnbinder nulls those fields and its own holder reference, so the
 * fields set in bind and the fields cleared in unbind must stay in step.
 */
package co.galnotor.shark.ui.viewholders.assignmentlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

@SuppressWarnings({"unchecked", "AnonymousInnerClassMayBeStatic"})
public class AssignmentItemHolder$$ViewBinder<T extends AssignmentItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // A missing id, or a view of the wrong type, makes the Finder throw, and the message names the
    // field.
    target.textViewAssignmentDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_assignment_description, "field 'textViewAssignmentDescription'"), R.id.text_view_assignment_description, "field 'textViewAssignmentDescription'");
    target.textViewAssignmentNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_assignment_number, "field 'textViewAssignmentNumber'"), R.id.text_view_assignment_number, "field 'textViewAssignmentNumber'");
    target.textViewAssignmentUpdatedAt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_assignment_updated_at, "field 'textViewAssignmentUpdatedAt'"), R.id.text_view_assignment_updated_at, "field 'textViewAssignmentUpdatedAt'");
    target.textViewAssignmentRoute = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_assignment_route, "field 'textViewAssignmentRoute'"), R.id.text_view_assignment_route, "field 'textViewAssignmentRoute'");
    // The inactive indicator is the only ImageView; the other four fields are TextViews.
    target.imageViewInactive = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_view_inactive_indicator, "field 'imageViewInactive'"), R.id.image_view_inactive_indicator, "field 'imageViewInactive'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends AssignmentItemHolder> implements Unbinder {
    private T holder;

    protected HolderUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public void unbind() {
      // A second unbind finds holder already null and throws instead of silently passing.
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      holder.textViewAssignmentDescription = null;
      holder.textViewAssignmentNumber = null;
      holder.textViewAssignmentUpdatedAt = null;
      holder.textViewAssignmentRoute = null;
      holder.imageViewInactive = null;
      // Dropping the holder reference marks this unbinder as used.
      holder = null;
    }
  }
}
