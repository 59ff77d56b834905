/*
 * RecyclerView holder base that has its eventBus field injected during construction. Subclass
 * constructors and later code can therefore use eventBus right away.
 */
package co.galnotor.shark.ui.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galnotor.shark.Components;

import javax.inject.Inject;

public class EventBusViewHolder extends RecyclerView.ViewHolder {

    /**
     * transient keeps the bus out of Java serialization.
     */
    @Inject protected transient org.greenrobot.eventbus.EventBus eventBus;

    public EventBusViewHolder(View itemView) {
        super(itemView);
        Components.getViewHolderComponent().injectEventBusHolder(this);
    }
}
