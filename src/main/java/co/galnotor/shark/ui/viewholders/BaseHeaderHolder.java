/*
 * Abstract RecyclerView header holder for an expandable list. The constructor binds
 * collapsibleIcon through ButterKnife and makes the row clickable. expand and collapse turn that
 * icon and close the soft keyboard. The expand-state methods store and return a plain int, and
 * subclasses supply the ItemBinder binding.
 */
package co.galnotor.shark.ui.viewholders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.R;
import co.galnotor.shark.ui.views.items.ItemBinder;

/**
 * Base view holder to handle common behaviours
 */
public abstract class BaseHeaderHolder<T> extends RecyclerView.ViewHolder implements ItemBinder<T>, com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder {

    @BindView(R.id.collapsible_icon) protected ImageView collapsibleIcon;
    /**
     * Last value passed to setExpandStateFlags(int) and returned unchanged by getExpandStateFlags(); it starts at 0 until setExpandStateFlags is called.
     */
    private int position;

    public BaseHeaderHolder(final View itemView) {
        super(itemView);
        // This must run before expand or collapse, which dereference collapsibleIcon.
        ButterKnife.bind(this, itemView);
        itemView.setClickable(true);
    }

    @Override
    public void setExpandStateFlags(int position) {
        this.position = position;
    }

    @Override public int getExpandStateFlags() {
        return position;
    }

    public void expand() {
        // Rotation is in degrees: 180 turns the icon upside down, and collapse sets it back to 0.
        // Only collapse also resets the drawable; expand just rotates whatever image is shown.
        collapsibleIcon.setRotation(180);

        // data keyboard ปิดเลย
        hideKeyboard();
    }

    public void collapse() {
        collapsibleIcon.setRotation(0);
        collapsibleIcon.setImageResource(R.drawable.ic_collapse_black_18dp);

        // data keyboard ปิดเลย
        hideKeyboard();
    }

    private void hideKeyboard() {
        //Hide the keyboard
        InputMethodManager imm = (InputMethodManager)this.itemView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for no extra hide options. The window token ties the request to the window
        // this row is attached to.
        imm.hideSoftInputFromWindow(this.itemView.getWindowToken(), 0);
    }
}
