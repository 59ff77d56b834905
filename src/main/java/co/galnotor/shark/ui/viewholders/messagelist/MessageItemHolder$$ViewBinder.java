/*
 * Binds MessageItemHolder's three TextView fields to views found by id in the given source, and
 * returns an unbinder that clears them later. bind gets the unbinder from createUnbinder first. It
 * then looks up each id with findRequiredView and casts it with castView, so a missing view or one
 * of the wrong type fails during binding rather than later. The unbinder keeps the holder until
 * its first unbind call.
 */
package co.galnotor.shark.ui.viewholders.messagelist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galnotor.shark.R;

public class MessageItemHolder$$ViewBinder<T extends MessageItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MessageItemHolder$$ViewBinder.MessageItemHolderUnbinder unbinder = this.createUnbinder((T) target);
    View view;
    view = finder.findRequiredView(source, R.id.text_view_message_enumeration, "field \'textViewMessageEnumeration\'");
    target.textViewMessageEnumeration = (TextView) finder.castView(view, R.id.text_view_message_enumeration, "field \'textViewMessageEnumeration\'");
    view = finder.findRequiredView(source, R.id.text_view_message_title, "field \'textViewMessageTitle\'");
    target.textViewMessageTitle = (TextView) finder.castView(view, R.id.text_view_message_title, "field \'textViewMessageTitle\'");
    view = finder.findRequiredView(source, R.id.text_view_message_content, "field \'textViewMessageContent\'");
    target.textViewMessageContent = (TextView) finder.castView(view, R.id.text_view_message_content, "field \'textViewMessageContent\'");
    return unbinder;
  }

  protected MessageItemHolder$$ViewBinder.MessageItemHolderUnbinder<T> createUnbinder(T target) {
    return new MessageItemHolder$$ViewBinder.MessageItemHolderUnbinder(target);
  }

  protected static class MessageItemHolderUnbinder<T extends MessageItemHolder> implements Unbinder {
    private T holder;

    protected MessageItemHolderUnbinder(T target) {
      this.holder = target;
    }

    public void unbind() {
      // A second call throws, because holder is set to null at the end of the first call.
      if(this.holder == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        MessageItemHolder target = this.holder;
        target.textViewMessageEnumeration = null;
        target.textViewMessageTitle = null;
        target.textViewMessageContent = null;
        this.holder = null;
      }
    }
  }

}
