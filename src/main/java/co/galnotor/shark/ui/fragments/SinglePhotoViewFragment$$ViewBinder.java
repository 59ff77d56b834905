/*
 * Connects the title text view, the PhotoDraweeView and the description text view in the given
 * source to the matching SinglePhotoViewFragment fields. It returns an Unbinder that nulls all
 * three. Each id is required, so a layout missing any of them makes bind fail before the fragment
 * can use the fields.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class SinglePhotoViewFragment$$ViewBinder<T extends SinglePhotoViewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    UnbinderImpl<T> unbinder = createUnbinder(target);
    View view;
    // Views are looked up in the order title, image, description. The quoted field name appears in
    // the failure message if an id is absent.
    view = finder.findRequiredView(source, R.id.text_view_question_photo_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.text_view_question_photo_title, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.drawee_single_question_photo, "field 'imageDraweeView'");
    target.imageDraweeView = finder.castView(view, R.id.drawee_single_question_photo, "field 'imageDraweeView'");
    view = finder.findRequiredView(source, R.id.text_view_question_photo_description, "field 'descriptionTextView'");
    target.descriptionTextView = finder.castView(view, R.id.text_view_question_photo_description, "field 'descriptionTextView'");
    return unbinder;
  }

  protected UnbinderImpl<T> createUnbinder(T target) {
    return new UnbinderImpl<>(target);
  }

  protected static class UnbinderImpl<T extends SinglePhotoViewFragment> implements Unbinder {
    private T target;

    protected UnbinderImpl(T target) {
      this.target = target;
    }

    @Override public void unbind() {
      // target is nulled after the three fields are cleared, so a second unbind throws instead of
      // repeating the work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.titleTextView = null;
      target.imageDraweeView = null;
      target.descriptionTextView = null;

      target = null;
    }
  }
}
