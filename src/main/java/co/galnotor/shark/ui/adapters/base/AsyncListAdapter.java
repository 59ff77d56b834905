/*
 * Base for list adapters whose items may be replaced from any thread. The new list is stored at
 * once, and the change notice is posted to the main looper so views refresh on the UI thread.
 */
package co.galnotor.shark.ui.adapters.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AsyncListAdapter<T> extends ListAdapterBase<T> {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable notifyTask = new NotifyTask();

    /**
     * Starts empty, so the count is 0 until setItems is called.
     */
    protected List<T> items = Collections.emptyList();

    protected AsyncListAdapter(Context context) {
        super(context);
    }

    public void setItems(List<T> newItems) {
        // The copy means later edits to the caller's list don't change what is shown. Notification
        // happens later, when the main thread runs the posted task.
        items = new ArrayList<>(newItems);
        handler.post(notifyTask);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item that moves.
        return position;
    }

    private class NotifyTask implements Runnable {
        @Override
        public void run() {
            notifyDataSetChanged();
        }
    }

}
