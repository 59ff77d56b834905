/*
 * Shows one store in the to-do list and reports taps on the event bus. A tap on the row posts a
 * selection event carrying the Store, and a tap on the map area posts a show-in-map event carrying
 * the store code. bind must run first because both handlers read the store it saves.
 */
package co.galnotor.shark.ui.viewholders.todo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galnotor.shark.R;
import co.galnotor.shark.events.ToDoItemSelectedEvent;
import co.galnotor.shark.events.ShowInMapClickedEvent;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;

public class ToDoStoreItemHolder extends ClickableViewHolder<Store> {
    /**
     * Set by bind and read by both click handlers.
     */
    private Store store;

    @BindView(R.id.text_store_name) protected TextView storeNameTextView;
    @BindView(R.id.layout_area_show_in_map) protected RelativeLayout showInMapLayout;

    private boolean clickDisabled = false;

    public ToDoStoreItemHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Store store, int position) {
        this.store = store;
        storeNameTextView.setText(store.getName());

        // The map link is only offered when the store has a location
        if (store.getLatitude() != 0 && store.getLongitude() != 0) {
            showInMapLayout.setVisibility(View.VISIBLE);
        } else {
            showInMapLayout.setVisibility(View.GONE);
        }
        itemView.invalidate();
    }

    @Override
    public void onClick(View v) {
        // Checked in the handler as well, so a call that still reaches onClick while disabled
        // posts nothing.
        if (clickDisabled) return;
        eventBus.post(new ToDoItemSelectedEvent(store));
    }

    @OnClick(R.id.layout_area_show_in_map)
    protected void showInMap() {
        eventBus.post(new ShowInMapClickedEvent(store.getCode()));
    }

    /**
     * Keeps the flag and the row's clickability in step.
     */
    public void setClickDisabled(boolean clickDisabled) {
        this.clickDisabled = clickDisabled;
        if (clickDisabled) {
            itemView.setClickable(false);
        } else {
            itemView.setClickable(true);
        }
    }
}
