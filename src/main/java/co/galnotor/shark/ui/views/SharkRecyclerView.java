/*
 * RecyclerView that swaps itself with an empty-state view and hides a floating action button
 * during drags. setAdapter registers an observer on the adapter and also calls it once directly.
 * The observer shows emptyView and hides the list when the adapter has no items, and does the
 * reverse otherwise. Nothing changes visibility until an empty view has been set.
 */
package co.galnotor.shark.ui.views;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.galnotor.shark.R;

public class SharkRecyclerView extends RecyclerView {

    private View emptyView;
    private FloatingActionButton floatingActionButton;

    public SharkRecyclerView(final Context context) {
        super(context);
    }

    public SharkRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SharkRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }
        // Runs once now so visibility matches the new adapter's current item count without waiting
        // for a change notification.
        adapterObserver.onChanged();
    }

    /**
     * Call this method with the View to be shown when the adapter is empty
     */
    public void setEmptyView(final ViewGroup emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * The layout must contain a TextView with id empty_view_message; otherwise findViewById
     * returns null and setText throws.
     */
    public void setEmptyViewWithMessage(final ViewGroup layout, String message) {
        TextView messageView = (TextView)layout.findViewById(R.id.empty_view_message);
        messageView.setText(message);
        this.emptyView = layout;
    }

    public void setFloatingActionButton(FloatingActionButton floatingActionButton) {
        this.floatingActionButton = floatingActionButton;
    }

    private AdapterDataObserver adapterObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            final Adapter adapter = getAdapter();
            // With no adapter or no empty view, visibility is left unchanged.
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    SharkRecyclerView.this.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    SharkRecyclerView.this.setVisibility(View.VISIBLE);
                }
            }
        }

        // Inserts and removes can flip the list between empty and non-empty, so both recheck.
        // Other notifications, such as item changes or moves, keep the base class's empty handlers
        // and do not recheck.
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    @Override
    public void onScrollStateChanged(int state) {
        if (floatingActionButton != null) {
            switch (state) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    floatingActionButton.hide();
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    floatingActionButton.show();
                    break;
                // SETTLING leaves the button as it is, so the button reappears only when scrolling
                // becomes idle.
                case RecyclerView.SCROLL_STATE_SETTLING:
                    // ignore
                    break;
            }
        }
    }
}
