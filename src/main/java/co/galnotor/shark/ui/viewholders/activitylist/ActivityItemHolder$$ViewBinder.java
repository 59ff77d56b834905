/*
 * Connects an ActivityItemHolder's view fields to the views of its row layout and clears them
 * again later. bind looks up each required id in the source through the Finder, casts it where a
 * specific view type is needed, and assigns the holder field. The returned HolderUnbinder nulls
 * those same fields exactly once, so every field set in bind must also be cleared in unbind.
 */
package co.galnotor.shark.ui.viewholders.activitylist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings({"unchecked", "AnonymousInnerClassMayBeStatic"})
public class ActivityItemHolder$$ViewBinder<T extends ActivityItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups and captures the target, so the returned object
    // clears exactly the fields assigned below.
    HolderUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent from the layout, and the string names the field
    // in that error. No castView is needed here because the field is a plain View.
    target.statusCircleView = (View) finder.findRequiredView(source, R.id.circle, "field 'statusCircleView'");
    // castView checks that the found view really is a SimpleDraweeView and reports the field and
    // id if it is not.
    target.simpleDraweeViewActivityListItem = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.drawee_activity_item, "field 'simpleDraweeViewActivityListItem'"), R.id.drawee_activity_item, "field 'simpleDraweeViewActivityListItem'");
    target.textViewCategory = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_category, "field 'textViewCategory'"), R.id.text_view_category, "field 'textViewCategory'");
    target.textViewActivityEnumeration = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_activity_enumeration, "field 'textViewActivityEnumeration'"), R.id.text_view_activity_enumeration, "field 'textViewActivityEnumeration'");
    target.textViewImageSetCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_image_set_count, "field 'textViewImageSetCount'"), R.id.text_view_image_set_count, "field 'textViewImageSetCount'");
    target.itemLayout = (View) finder.findRequiredView(source, R.id.relative_layout_activity_all, "field 'itemLayout'");
    target.clickableItemBackground = (View) finder.findRequiredView(source, R.id.clickable_item_background, "field 'clickableItemBackground'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends ActivityItemHolder> implements Unbinder {
    private T holder;

    protected HolderUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public void unbind() {
      // The holder reference is dropped at the end of the first call, so a repeat unbind lands
      // here and throws.
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      holder.statusCircleView = null;
      holder.simpleDraweeViewActivityListItem = null;
      holder.textViewCategory = null;
      holder.textViewActivityEnumeration = null;
      holder.textViewImageSetCount = null;
      holder.itemLayout = null;
      holder.clickableItemBackground = null;
      holder = null;
    }
  }
}
