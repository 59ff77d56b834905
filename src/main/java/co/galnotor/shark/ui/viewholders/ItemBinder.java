package co.galnotor.shark.ui.viewholders;

/**
 * A view holder that shows one item at a given position (item first, unlike
 * ui.views.items.ItemBinder).
 */
public interface ItemBinder<T> {

    void bind(T item, int position);
}
