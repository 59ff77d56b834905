package co.galnotor.shark.ui.viewholders;

import android.view.View;

/**
 * Clickable holder that also stores the position handed to it through setExpandStateFlags(int).
 */
public abstract class ExpandableViewHolder<T> extends ClickableViewHolder<T> implements
        com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder {

    /**
     * Starts at 0 until setExpandStateFlags is called; getExpandStateFlags() returns it unchanged.
     */
    private int position;

    public ExpandableViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setExpandStateFlags(int position) {
        this.position = position;
    }

    @Override public int getExpandStateFlags() {
        return position;
    }

}
