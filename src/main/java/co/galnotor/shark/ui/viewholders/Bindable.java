/*
 * Contract for holders that render one item at a given position.
 */
package co.galnotor.shark.ui.viewholders;

public interface Bindable<T> {
    void bind(T item, int position);
}
