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
 * Base view holder to handle common behaviours.
 */
public abstract class BaseHeaderViewHolder<T> extends RecyclerView.ViewHolder
        implements ItemBinder<T>, com.b.a.a.a.d.e {
    /**
     * Filled by the view binder from R.id.collapsible_icon when the constructor calls
     * ButterKnife.bind.
     */
    @BindView(R.id.collapsible_icon) protected ImageView collapsibleIcon;
    /**
     * Protected, unlike the same field in BaseHeaderHolder, so subclasses can read the stored
     * position directly.
     */
    protected int position;

    public BaseHeaderViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Makes the whole header row take touches, including rows whose children do not react to
        // taps.
        itemView.setClickable(true);
    }

    @Override public void c(int position) {
        this.position = position;
    }

    @Override public int y() {
        return position;
    }

    /**
     * Hides the soft keyboard for the window this row belongs to, so it is dismissed whenever a
     * header expands or collapses.
     */
    protected void hideKeyboard() {
        //Hide the keyboard
        InputMethodManager imm = (InputMethodManager) this.itemView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.itemView.getWindowToken(), 0);
    }

    public void expand() {
        // Flips the arrow to point the other way for the expanded state, reusing the same image.
        collapsibleIcon.setRotation(180);
        hideKeyboard();
    }

    public void collapse() {
        collapsibleIcon.setRotation(0);
        // Sets the image again when collapsing, so the icon always ends in its default look.
        collapsibleIcon.setImageResource(R.drawable.ic_collapse_black_18dp);
        hideKeyboard();
    }
}
