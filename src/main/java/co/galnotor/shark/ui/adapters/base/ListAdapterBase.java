package co.galnotor.shark.ui.adapters.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * List adapter base: subclasses create a row view once and bind an item into it; recycled rows
 * are bound again without being created.
 */
public abstract class ListAdapterBase<T> extends BaseAdapter {

    protected final Context context;
    protected final LayoutInflater inflater;

    protected ListAdapterBase(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public abstract T getItem(int position);

    protected abstract View createView(int position, ViewGroup parent);

    protected abstract void bindView(T item, int position, View view);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : createView(position, parent);
        bindView(getItem(position), position, view);
        return view;
    }
}
