/*
 * Backs a spinner with a fixed list of combo items, inflating one item view per row and showing
 * each item's value with its index.
 */
package co.galnotor.shark.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.ComboItem;
import co.galnotor.shark.ui.adapters.base.AsyncListAdapter;
import co.galnotor.shark.ui.views.items.ComboSpinnerItemView;

import java.util.List;

public class ComboSpinnerAdapter extends AsyncListAdapter<ComboItem> {

    public ComboSpinnerAdapter(Context context, List<ComboItem> items) {
        super(context);
        setItems(items);
    }

    @Override
    protected View createView(int i, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.item_view_combo_spinner, viewGroup, false);
    }

    /**
     * Casts the inflated view to ComboSpinnerItemView, so the root of item_view_combo_spinner must
     * be that view type.
     */
    @Override
    protected void bindView(ComboItem comboItem, int i, View view) {
        ((ComboSpinnerItemView) view).bind(i, comboItem.getValue());
    }
}
