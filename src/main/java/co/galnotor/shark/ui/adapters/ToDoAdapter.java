/*
 * Shows stores in three expandable groups by visit state: stores with no visit, stores whose visit
 * succeeded, and stores whose visit failed. Visits are first mapped by store code, and grouping
 * then reads that map. `storesByGroup` holds the full groups and `filteredGroups` the groups on
 * screen. The text filter narrows each group by store hint and keeps all three groups in place.
 * Each header shows its title and the current count of its group. Rows for stores that have a
 * visit are shown with clicks disabled.
 */
package co.galnotor.shark.ui.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.VisitStatus;
import co.galnotor.shark.ui.viewholders.todo.ToDoHeaderHolder;
import co.galnotor.shark.ui.viewholders.todo.ToDoStoreItemHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ToDoAdapter extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter implements Filterable {

    /**
     * One title per group, in the same order as the group indexes.
     */
    private String[] headerTitles = new String[3];
    /**
     * Index 0 holds stores with no visit, 1 stores with a succeeded visit, 2 stores with a failed
     * visit.
     */
    private List<Store>[] storesByGroup;
    private List<Store>[] filteredGroups;
    /**
     * If several visits share a store code, the last one in the list wins.
     */
    private Map<String, Visit> visitsByCode;

    public ToDoAdapter(Context context, List<Store> stores, List<Visit> visits) {
        setHasStableIds(true);
        // Must run before groupStores, which reads visitsByCode to decide each store's group.
        setVisits(visits);
        groupStores(stores);

        // The resource array must hold at least three string resource ids, one per group. It is
        // recycled once the titles are read.
        final TypedArray titles = context.getResources().obtainTypedArray(R.array.todo_header_titles);
        for (int i = 0; i < 3; i++) {
            headerTitles[i] = context.getString(titles.getResourceId(i, -1));
        }

        // TypedArray instances are pooled and must be handed back after use.
        titles.recycle();
    }

    @Override
    public int getGroupCount() {
        return filteredGroups != null ? filteredGroups.length : 0;
    }

    @Override
    public int getChildCount(int groupPosition) {
        return filteredGroups[groupPosition].size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is its store's hashCode, so it follows the store and not its row position.
        return filteredGroups[groupPosition].get(childPosition).hashCode();
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // Each of the three headers gets its own view type (0, 1 or 2), so header holders are
        // never reused across groups.
        return groupPosition;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    public ToDoHeaderHolder createHeaderHolder(ViewGroup parent, int viewType) {
        return new ToDoHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.todo_header_holder, parent, false));
    }

    public ToDoStoreItemHolder createStoreItemHolder(ViewGroup parent, int viewType) {
        return new ToDoStoreItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.todo_store_item_holder, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder viewHolder, int groupPosition, int childPosition) {
        bindHeader((ToDoHeaderHolder) viewHolder, groupPosition, childPosition);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder viewHolder, int groupPosition, int childPosition, int viewType) {
        bindStoreItem((ToDoStoreItemHolder) viewHolder, groupPosition, childPosition, viewType);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder viewHolder, int groupPosition, int position, int viewType, boolean expanded) {
        return toggleHeader((ToDoHeaderHolder) viewHolder, groupPosition, position, viewType, expanded);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createStoreItemHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return createHeaderHolder(parent, viewType);
    }

    public void bindHeader(ToDoHeaderHolder holder, int groupPosition, int childPosition) {
        // The count is the size of the filtered group, so it shrinks while a search is active.
        holder.bind(groupPosition, new Pair<>(headerTitles[groupPosition], filteredGroups[groupPosition].size()));
    }

    public void bindStoreItem(ToDoStoreItemHolder holder, int groupPosition, int childPosition, int viewType) {
        holder.bind(filteredGroups[groupPosition].get(childPosition), childPosition);
        // Any store with a visit, that is every store in groups 1 and 2, is disabled.
        holder.setClickDisabled(visitsByCode.containsKey(filteredGroups[groupPosition].get(childPosition).getCode()));
    }

    public boolean toggleHeader(ToDoHeaderHolder holder, int groupPosition, int childPosition, int viewType, boolean expanded) {
        // If group header is clickable and has at least 1 child, collapse or expand it
        if ((holder.itemView.isEnabled() && holder.itemView.isClickable()) && (filteredGroups[groupPosition].size() > 0)) {
            // `expanded` is the group's state before the click, so an open group is closed and a
            // closed one opened. Returning false blocks the toggle, for example on a group that
            // the filter emptied.
            if (expanded) {
                holder.collapse();
            } else {
                holder.expand();
            }

            return true;
        }

        return false;
    }

    /**
     * @param stores new store array
     * @param visits new visit array
     *
     * Update the whole dataset and group it again
     */
    public void updateData(List<Store> stores, List<Visit> visits) {
        setVisits(visits);
        groupStores(stores);

        // groupStores also resets filteredGroups to the full groups, so an active search is
        // dropped until the filter runs again.
        notifyDataSetChanged();
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    FilterResults results = new FilterResults();
                    // There are always exactly three slots, matching the group indexes.
                    List<Store>[] filteredGroup = new ArrayList[3];
                    if (charSequence != null) {
                        for (int i = 0; i < storesByGroup.length; i++) {
                            List<Store> group = storesByGroup[i];
                            // Every group gets a list even when nothing matches. The header stays
                            // with a count of 0 and position-based view types still line up.
                            filteredGroup[i] = new ArrayList<>();
                            for (Store store : group) {
                                String hint = store.getHint();
                                if (hint != null) {
                                    if (hint.toLowerCase(Locale.ENGLISH).contains(charSequence.toString().toLowerCase(Locale.ENGLISH))) {
                                        filteredGroup[i].add(store);
                                    }
                                }
                            }
                        }
                    }

                    results.values = filteredGroup;
                    // This is the number of groups, always 3, not the number of matching stores.
                    results.count = filteredGroup.length;
                    return results;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Replaces the displayed arrays wholesale; storesByGroup is left untouched for
                    // the next search.
                    filteredGroups = (List<Store>[]) filterResults.values;
                    notifyDataSetChanged();
                }
            };
        }

        return filter;
    }

    /**
     * @param visits visit array
     *
     * Map the given visits by store code
     */
    private void setVisits(List<Visit> visits) {
        // Rebuilt from scratch, so visits from an earlier call are forgotten.
        visitsByCode = new HashMap<>(visits.size());
        for (Visit visit : visits) {
            visitsByCode.put(visit.getStoreCode(), visit);
        }
    }

    /**
     * Group stores according to whether or not they're uncompleted, completed and failed
     * @param stores stores to be grouped
     */
    private void groupStores(List<Store> stores) {
        storesByGroup = new List[3];
        storesByGroup[0] = new ArrayList<>();
        storesByGroup[1] = new ArrayList<>();
        storesByGroup[2] = new ArrayList<>();

        for (Store store : stores) {
            // A store with no visit for its code goes to group 0.
            if (!visitsByCode.containsKey(store.getCode())) {
                storesByGroup[0].add(store);
            } else {
                // A status that maps to neither SUCCEEDED nor FAILED leaves the store out of every
                // group.
                switch (VisitStatus.fromCode(visitsByCode.get(store.getCode()).getStatus())) {
                    case SUCCEEDED:
                        storesByGroup[1].add(store);
                        break;
                    case FAILED:
                        storesByGroup[2].add(store);
                        break;
                    default:
                        break;
                }
            }
        }

        // The array clone is shallow, so both arrays share the same lists. The filter replaces
        // filteredGroups with new lists rather than editing them, so the shared lists stay intact.
        filteredGroups = storesByGroup.clone();
    }

}
