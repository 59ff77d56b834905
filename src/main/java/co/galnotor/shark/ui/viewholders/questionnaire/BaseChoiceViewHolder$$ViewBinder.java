/*
 * Binds BaseChoiceViewHolder's hint button and returns an unbinder that clears it. The button is
 * stored as a plain View, so no cast is needed. Subclass binders call this bind through super and
 * override createUnbinder, so the unbinder made here already has the subclass type.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class BaseChoiceViewHolder$$ViewBinder<T extends BaseChoiceViewHolder> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		BaseChoiceViewHolder$$ViewBinder.BaseChoiceViewHolderUnbinder unbinder = this.createUnbinder((T) target);
		View view;
		view = finder.findRequiredView(source, R.id.image_button_show_hint_choice, "field \'imageViewHint\'");
		target.imageViewHint = view;
		return unbinder;
	}

	/**
	 * bind calls this method, so an override in a subclass binder decides the runtime type of the
	 * unbinder that bind returns.
	 */
	protected BaseChoiceViewHolder$$ViewBinder.BaseChoiceViewHolderUnbinder<T> createUnbinder(T target) {
		return new BaseChoiceViewHolder$$ViewBinder.BaseChoiceViewHolderUnbinder(target);
	}

	protected static class BaseChoiceViewHolderUnbinder<T extends BaseChoiceViewHolder> implements Unbinder {
		private T holder;

		protected BaseChoiceViewHolderUnbinder(T target) {
			this.holder = target;
		}

		public void unbind() {
			if(this.holder == null) {
				throw new IllegalStateException("Bindings already cleared.");
			} else {
				T target = this.holder;
				target.imageViewHint = null;
				this.holder = null;
			}
		}
	}

}
