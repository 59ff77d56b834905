/*
 * Wires the three views of a QuestionPhotoGridItemHolder from the row layout: the photo drawee,
 * the number label and the title label. It returns an Unbinder that clears them again. Each lookup
 * requires its id to be present and casts the view found to the field's type. The Unbinder nulls
 * all three fields and then its target, so it runs once per bind.
 */
package co.galnotor.shark.ui.views.items;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class QuestionPhotoGridItemHolder$$ViewBinder<T extends QuestionPhotoGridItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    QuestionPhotoGridItemHolderUnbinder unbinder = createUnbinder(target);
    // Lookups run in field order. A missing id stops binding at that view, with an error naming
    // the field, and later fields stay unassigned.
    target.simpleDraweeViewGridItem = finder.castView((View) finder.findRequiredView(source, R.id.drawee_photo_grid_item, "field 'simpleDraweeViewGridItem'"), R.id.drawee_photo_grid_item, "field 'simpleDraweeViewGridItem'");
    target.enumerationTextView = finder.castView((View) finder.findRequiredView(source, R.id.text_view_photo_grid_item_enumeration, "field 'enumerationTextView'"), R.id.text_view_photo_grid_item_enumeration, "field 'enumerationTextView'");
    target.titleTextView = finder.castView((View) finder.findRequiredView(source, R.id.text_view_photo_grid_item_title, "field 'titleTextView'"), R.id.text_view_photo_grid_item_title, "field 'titleTextView'");
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass can supply its own Unbinder while reusing this bind.
   */
  protected QuestionPhotoGridItemHolderUnbinder<T> createUnbinder(T target) {
    return new QuestionPhotoGridItemHolderUnbinder<>(target);
  }

  protected static class QuestionPhotoGridItemHolderUnbinder<T extends co.galnotor.shark.ui.views.items.QuestionPhotoGridItemHolder> implements Unbinder {
    private T target;

    protected QuestionPhotoGridItemHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // target serves as the once-only flag: null means the views were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.simpleDraweeViewGridItem = null;
      target.enumerationTextView = null;
      target.titleTextView = null;
      target = null;
    }
  }
}
