/*
 * Base RecyclerView adapter that binds each item of a list to a clickable view holder. Subclasses
 * create the holders and supply ids through itemId, which backs the stable ids turned on here.
 */
package co.galnotor.shark.ui.adapters.base;

import android.support.v7.widget.RecyclerView;

import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class ProvidableListAdapter<T extends Providable> extends RecyclerView.Adapter<ClickableViewHolder<T>> {

    protected List<T> items;

    /**
     * With stable ids on, this must return the same id for the same item wherever it sits.
     */
    public abstract long itemId(int position);

    public ProvidableListAdapter(List<T> items) {
        // The copy keeps later edits to the caller's list from changing the rows without a notice.
        this.items = new ArrayList<>(items);
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder<T> holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return itemId(position);
    }

    public void setItems(List<T> newItems) {
        this.items = new ArrayList<>(newItems);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        // Returns the internal list; edits made through it are not signalled to the view.
        return items;
    }
}
