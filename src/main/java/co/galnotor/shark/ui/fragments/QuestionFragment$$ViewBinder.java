/*
 * Binds the question screen's views to a QuestionFragment and returns an Unbinder that reverses
 * the binding. bind looks up each view by id in the given source through the Finder and casts it
 * into the matching field on the target. The scroll-to-top button and the photos button also get
 * debounced click listeners that call the fragment's scrollToTop and showPhotos. Those two views
 * are kept in the Binding so that unbind can detach their listeners before it nulls every bound
 * field.
 */
package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class QuestionFragment$$ViewBinder<T extends QuestionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Binding<T> binding = createBinding(target);
    View view;
    view = finder.findRequiredView(source, R.id.web_view_phrase, "field 'phraseWebView'");
    target.phraseWebView = finder.castView(view, R.id.web_view_phrase, "field 'phraseWebView'");
    view = finder.findRequiredView(source, R.id.list_view_choices, "field 'choiceListRecyclerView'");
    target.choiceListRecyclerView = finder.castView(view, R.id.list_view_choices, "field 'choiceListRecyclerView'");
    view = finder.findRequiredView(source, R.id.single_entry_frame, "field 'singleEntryFrame'");
    target.singleEntryFrame = finder.castView(view, R.id.single_entry_frame, "field 'singleEntryFrame'");
    // The hint views use the optional lookup with no description, so a layout that lacks these ids
    // is accepted and the two fields can be left null; QuestionFragment checks them for null
    // before use.
    view = finder.findOptionalView(source, R.id.layout_hint, null);
    target.hintLayout = finder.castView(view, R.id.layout_hint, "field 'hintLayout'");
    view = finder.findOptionalView(source, R.id.image_button_show_hint, null);
    target.imageButtonHint = finder.castView(view, R.id.image_button_show_hint, "field 'imageButtonHint'");
    view = finder.findRequiredView(source, R.id.fab_scroll_to_top, "field 'fabScrollToTop' and method 'scrollToTop'");
    target.fabScrollToTop = finder.castView(view, R.id.fab_scroll_to_top, "field 'fabScrollToTop'");
    // The view is kept so that unbind can remove this listener later.
    binding.fabView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scrollToTop();
      }
    });
    view = finder.findRequiredView(source, R.id.image_button_show_photos, "field 'showPhotosImageButton' and method 'showPhotos'");
    target.showPhotosImageButton = finder.castView(view, R.id.image_button_show_photos, "field 'showPhotosImageButton'");
    binding.photosView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPhotos();
      }
    });
    return binding;
  }

  /**
   * Protected factory, so a subclass can supply its own Binding for the same target.
   */
  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

  /**
   * Holds the target and the two clickable views from bind until unbind releases them.
   */
  protected static class Binding<T extends QuestionFragment> implements Unbinder {
    private T target;

    View fabView;

    View photosView;

    protected Binding(T target) {
      this.target = target;
    }

    @Override
    public void unbind() {
      // The target is nulled as the final step below, so a second call to unbind fails here
      // instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      if (fabView != null) {
        fabView.setOnClickListener(null);
        fabView = null;
      }
      if (photosView != null) {
        photosView.setOnClickListener(null);
        photosView = null;
      }
      target.phraseWebView = null;
      target.choiceListRecyclerView = null;
      target.singleEntryFrame = null;
      target.hintLayout = null;
      target.imageButtonHint = null;
      target.fabScrollToTop = null;
      target.showPhotosImageButton = null;
      target = null;
    }
  }
}
