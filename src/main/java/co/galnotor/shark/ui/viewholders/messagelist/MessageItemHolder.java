/*
 * Shows one Message as a list row: a 1-based number, the display name and the content, with the
 * name and content both rendered from HTML.
 */
package co.galnotor.shark.ui.viewholders.messagelist;

import co.galnotor.shark.R;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.domain.entities.Message;
import co.galnotor.shark.ui.viewholders.ExpandableViewHolder;

public class MessageItemHolder extends ExpandableViewHolder<Message> {
    @BindView(R.id.text_view_message_title)
    protected TextView textViewMessageTitle;
    @BindView(R.id.text_view_message_content)
    protected TextView textViewMessageContent;
    @BindView(R.id.text_view_message_enumeration)
    protected TextView textViewMessageEnumeration;

    public MessageItemHolder(View v) {
        super(v);
    }

    @Override
    public void bind(Message message, int position) {
        // Position is zero-based, so the first row (position 0) shows "1".
        textViewMessageEnumeration.setText(String.valueOf(position + 1));
        // Html.fromHtml turns markup in the name and content into styled text for the TextView.
        textViewMessageTitle.setText(Html.fromHtml(message.getDisplayName()));
        textViewMessageContent.setText(Html.fromHtml(message.getContent()));
    }

    @Override
    public void onClick(View v) {
    }
}
