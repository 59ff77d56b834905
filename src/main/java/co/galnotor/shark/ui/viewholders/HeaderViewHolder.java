/*
 * Header row that shows a String title in textView, on top of the expandable header behaviour of
 * BaseHeaderViewHolder.
 */
package co.galnotor.shark.ui.viewholders;

import co.galnotor.shark.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

public class HeaderViewHolder extends BaseHeaderViewHolder<String> {

    @BindView(R.id.text_view_recycler_header) protected TextView textView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position, String item) {

        // Null and empty strings both end up as setText(null), which leaves the label blank.
        if (TextUtils.isEmpty(item)) {
            textView.setText(null);
        } else {
            textView.setText(item);
        }
    }
}
