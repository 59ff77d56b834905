package co.galnotor.shark.ui.views.items;

/**
 * A view that shows the item at a given position.
 */
public interface ItemBinder<T> {

    /**
     * The position comes first and may be ignored by implementations.
     */
    void bind(int position, T item);
}
