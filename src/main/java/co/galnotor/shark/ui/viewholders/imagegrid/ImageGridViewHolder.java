/*
 * Common base for grid cell holders: it joins an item type that the grid gallery can show to an
 * event-bus-backed holder and keeps the cell's grid coordinates, which subclasses set in bind.
 */
package co.galnotor.shark.ui.viewholders.imagegrid;

import android.view.View;

import co.galnotor.shark.domain.entities.notpersistent.PresentableInGridGallery;
import co.galnotor.shark.ui.viewholders.EventBusViewHolder;
import co.galnotor.shark.ui.viewholders.ItemBinder;

public abstract class ImageGridViewHolder<T extends PresentableInGridGallery>
        extends EventBusViewHolder
        implements ItemBinder<T>
{
    /**
     * Both stay 0 until a subclass's bind assigns them.
     */
    protected int horizontalIndex;
    protected int verticalIndex;

    public ImageGridViewHolder(View view)
    {
        super(view);
    }
}
