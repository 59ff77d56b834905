/*
 * Splits a flat list into expandable groups using a key that each subclass computes per item.
 * setItems rebuilds the ordered list of keys and a map from key to members. Binding and counting
 * turn a group position into a key through groupKeys, then look the key up in the map. Each header
 * shows its key text. Group ids are key hashCodes and child ids are item hashCodes.
 */
package co.galnotor.shark.ui.adapters.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.ui.viewholders.ExpandableViewHolder;
import co.galnotor.shark.ui.viewholders.HeaderViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class GroupedProvidableAdapter<T extends Providable> extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter {

    /**
     * Keys in first-seen order; the index is the group position.
     */
    protected ArrayList<String> groupKeys;
    /**
     * Members of each group, in input order.
     */
    protected HashMap<String, List<T>> itemsByGroup;

    /**
     * Items with equal key strings land in the same group.
     */
    public abstract String groupKey(T object);

    public GroupedProvidableAdapter(List<T> items) {
        setHasStableIds(true);
        setItems(items);
    }

    /**
     * Rebuilds both collections from scratch and sends no change notice, so callers must notify
     * after calling it on a live adapter.
     */
    public void setItems(List<T> objects) {
        groupKeys = new ArrayList<>();
        itemsByGroup = new HashMap<>();

        // Always equal to groupKeys.size() here, so the add below appends. Example: keys A, B, A,
        // C give groupKeys [A, B, C], and group A holds the first and third items.
        int groupPosition = 0;
        for (int i = 0; i < objects.size(); i++) {
            final String key = groupKey(objects.get(i));

            // if there's no group for this key, make it
            if (!itemsByGroup.containsKey(key)) {
                // A new group always starts with one item, so no group is ever empty.
                List<T> group = new ArrayList<>();

                // then add item to group
                group.add(0, objects.get(i));

                // add new group to groups
                itemsByGroup.put(key, group);

                // add new group's key to keys
                groupKeys.add(groupPosition, key);

                // update groupPosition of next item
                groupPosition++;
            } else {
                // if group already exists, simply add object
                if (!itemsByGroup.get(key).contains(objects.get(i))) {
                    // An item equal to one already in its group is dropped, so each group holds
                    // distinct items.
                    itemsByGroup.get(key).add(objects.get(i));
                }
            }
        }

    }

    public void bindItem(ExpandableViewHolder holder, int groupPosition, int childPosition, int viewType) {
        holder.bind(itemsByGroup.get(groupKeys.get(groupPosition)).get(childPosition), childPosition);
    }

    /**
     * Same value as getGroupCount.
     */
    public int countGroups() {
        return itemsByGroup.size();
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder viewHolder, int groupPosition, int childPosition) {
        bindHeader((HeaderViewHolder) viewHolder, groupPosition, childPosition);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder viewHolder, int groupPosition, int childPosition, int viewType) {
        bindItem((ExpandableViewHolder) viewHolder, groupPosition, childPosition, viewType);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder viewHolder, int groupPosition, int position, int viewType, boolean expanded) {
        return toggleHeader((HeaderViewHolder) viewHolder, groupPosition, position, viewType, expanded);
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return createHeaderHolder(parent, viewType);
    }

    @Override
    public int getGroupCount() {
        return itemsByGroup.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return itemsByGroup.get(groupKeys.get(groupPosition)).size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id follows the key, so a group keeps its id across rebuilds even if its position
        // changes.
        return groupKeys.get(groupPosition).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // If any lookup yields null, the id becomes -1 instead of throwing. Only
        // NullPointerException is caught.
        try {
            return itemsByGroup.get(groupKeys.get(groupPosition)).get(childPosition).hashCode();
        } catch (NullPointerException err) {
            return -1;
        }
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    public HeaderViewHolder createHeaderHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_recycler_header, parent, false));
    }

    public void bindHeader(HeaderViewHolder holder, int groupPosition, int childPosition) {
        holder.bind(groupPosition, groupKeys.get(groupPosition));
    }

    /**
     * Unlike a group that can be emptied by a filter, these groups always hold at least one item,
     * so only the enabled and clickable state is checked.
     */
    public boolean toggleHeader(HeaderViewHolder holder, int groupPosition, int childPosition, int viewType, boolean expanded) {
        // If group header is clickable, collapse or expand it
        if (holder.itemView.isEnabled() && holder.itemView.isClickable()) {
            if (expanded) {
                holder.collapse();
            } else {
                holder.expand();
            }

            return true;
        }

        return false;
    }

}
