/*
 * Extends the base choice binder to also bind EntryViewHolder's MaterialEditText and its card
 * layout, casting each found view to its field type. super.bind binds the hint button first.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import co.galnotor.shark.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public class EntryViewHolder$$ViewBinder<T extends EntryViewHolder> extends BaseChoiceViewHolder$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast holds because super.bind gets its unbinder from the overridden createUnbinder
    // below, which builds an EntryViewHolderUnbinder.
    EntryViewHolder$$ViewBinder.EntryViewHolderUnbinder unbinder = (EntryViewHolder$$ViewBinder.EntryViewHolderUnbinder)super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.edit_text_choice_entry, "field \'valueEditText\'");
    target.valueEditText = (MaterialEditText)finder.castView(view, R.id.edit_text_choice_entry, "field \'valueEditText\'");
    view = finder.findRequiredView(source, R.id.layout_entry_card, "field \'itemTableLayout\'");
    target.itemTableLayout = (ViewGroup)finder.castView(view, R.id.layout_entry_card, "field \'itemTableLayout\'");
    return unbinder;
  }

  @Override
  protected EntryViewHolder$$ViewBinder.EntryViewHolderUnbinder<T> createUnbinder(T target) {
    return new EntryViewHolder$$ViewBinder.EntryViewHolderUnbinder(target);
  }

  /**
   * Adds no fields of its own; unbind is inherited from BaseChoiceViewHolderUnbinder.
   */
  protected static class EntryViewHolderUnbinder<T extends EntryViewHolder> extends BaseChoiceViewHolder$$ViewBinder.BaseChoiceViewHolderUnbinder<T> {
    protected EntryViewHolderUnbinder(T target) {
      super(target);
    }
  }

}
