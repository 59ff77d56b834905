/*
 * Shows a list of stores in a RecyclerView and narrows it by a case-insensitive text search over
 * each store's hint. The full list is kept in `stores` and the rows on screen come from
 * `filteredStores`. Counting, binding and item ids all read `filteredStores`. The filter builds a
 * new matching list from `stores` and then swaps it in, so the full list is never changed by
 * filtering.
 */
package co.galnotor.shark.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.ui.viewholders.storelist.StoreSelectionItemHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoreSelectionAdapter extends RecyclerView.Adapter<StoreSelectionItemHolder> implements Filterable {

    private List<Store> stores;
    /**
     * The list actually displayed. It is replaced as a whole, never edited, by the filter and by
     * setStores.
     */
    private List<Store> filteredStores;

    public StoreSelectionAdapter(List<Store> stores) {
        this.stores = stores;
        // Starts out showing every store, in a separate list from the caller's.
        this.filteredStores = new ArrayList<>(stores);
        setHasStableIds(true);
    }

    /**
     * Created on the first getFilter call and reused by every later call.
     */
    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    FilterResults results = new FilterResults();
                    List<Store> filteredStores = new ArrayList<>();
                    // A null constraint leaves the result empty, so nothing is shown. An empty
                    // string matches every store whose hint is non-null, because any string
                    // contains "". Example: constraint "Ma" keeps a hint "Main Street", since "ma"
                    // is inside "main street".
                    if (charSequence != null) {
                        for (Store store : stores) {
                            String hint = store.getHint();
                            if (hint != null) {
                                if (hint.toLowerCase(Locale.ENGLISH).contains(charSequence.toString().toLowerCase(Locale.ENGLISH))) {
                                    filteredStores.add(store);
                                }
                            }
                        }
                    }

                    results.values = filteredStores;
                    results.count = filteredStores.size();
                    return results;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // This assigns the adapter's field; the same name in performFiltering belongs
                    // to a local variable. Both branches refresh, so an empty result still clears
                    // the list on screen.
                    filteredStores = (List<Store>) filterResults.values;
                    if (filterResults.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetChanged();
                    }
                }
            };
        }

        return filter;
    }

    @Override
    public StoreSelectionItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreSelectionItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_selection_item_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreSelectionItemHolder holder, int position) {
        holder.bind(filteredStores.get(position), position);
    }

    @Override
    public int getItemCount() {
        return filteredStores.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids come from the store's hashCode, widened to long.
        return filteredStores.get(position).hashCode();
    }

    /**
     * Resets the view to the full new list and discards any filter result in effect.
     */
    public void setStores(List<Store> stores) {
        this.stores = stores;
        this.filteredStores = new ArrayList<>(stores);
        notifyDataSetChanged();
    }
}
