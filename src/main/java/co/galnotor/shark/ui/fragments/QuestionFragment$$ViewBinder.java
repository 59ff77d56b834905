package co.galnotor.shark.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

import co.galnotor.shark.R;

/**
 * Binds the fragment's views by id and wires the scroll-to-top and photos buttons to their
 * handlers.
 */
public class QuestionFragment$$ViewBinder<T extends QuestionFragment> implements c_2<T> {
  @Override
  public Unbinder a(final b_2 finder, final T target, Object source) {
    Binding<T> binding = createBinding(target);
    View view;
    view = finder.a(source, R.id.web_view_phrase, "field 'phraseWebView'");
    target.phraseWebView = finder.a(view, R.id.web_view_phrase, "field 'phraseWebView'");
    view = finder.a(source, R.id.list_view_choices, "field 'choiceListRecyclerView'");
    target.choiceListRecyclerView = finder.a(view, R.id.list_view_choices, "field 'choiceListRecyclerView'");
    view = finder.a(source, R.id.single_entry_frame, "field 'singleEntryFrame'");
    target.singleEntryFrame = finder.a(view, R.id.single_entry_frame, "field 'singleEntryFrame'");
    // The hint layout and hint button are looked up with the b call and a null description, unlike
    // the other views, and loadQuestion checks these two fields for null.
    view = finder.b(source, R.id.layout_hint, null);
    target.hintLayout = finder.a(view, R.id.layout_hint, "field 'hintLayout'");
    view = finder.b(source, R.id.image_button_show_hint, null);
    target.imageButtonHint = finder.a(view, R.id.image_button_show_hint, "field 'imageButtonHint'");
    view = finder.a(source, R.id.fab_scroll_to_top, "field 'fabScrollToTop' and method 'scrollToTop'");
    target.fabScrollToTop = finder.a(view, R.id.fab_scroll_to_top, "field 'fabScrollToTop'");
    // The clickable views are kept on the binding object, which is returned to the caller.
    binding.fabView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.scrollToTop();
      }
    });
    view = finder.a(source, R.id.image_button_show_photos, "field 'showPhotosImageButton' and method 'showPhotos'");
    target.showPhotosImageButton = finder.a(view, R.id.image_button_show_photos, "field 'showPhotosImageButton'");
    binding.photosView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.showPhotos();
      }
    });
    return binding;
  }

  protected Binding<T> createBinding(T target) {
    return new Binding<T>(target);
  }

  protected static class Binding<T extends QuestionFragment> implements Unbinder {
    private T target;

    View fabView;

    View photosView;

    protected Binding(T target) {
      this.target = target;
    }
  }
}
