/*
 * Abstract holder that registers itself as itemView's click listener, so subclasses handle row
 * taps in onClick.
 */
package co.galnotor.shark.ui.viewholders;

import android.view.View;

public abstract class ClickableViewHolder<T> extends ButterKnifeViewHolder<T>
        implements View.OnClickListener {

    public ClickableViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }
}
