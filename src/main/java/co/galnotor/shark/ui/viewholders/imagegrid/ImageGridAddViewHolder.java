/*
 * Grid cell that, when tapped, posts an ImageGridAddClicked event with the cell's grid coordinates
 * to the inherited event bus. The constructor sizes the cell and registers the click listener, and
 * bind must run before a tap so the posted coordinates belong to the current item.
 */
package co.galnotor.shark.ui.viewholders.imagegrid;

import android.view.View;
import android.widget.FrameLayout;

import co.galnotor.shark.domain.entities.notpersistent.ImageGridAddViewModel;
import co.galnotor.shark.events.ImageGridAddClicked;

public class ImageGridAddViewHolder extends ImageGridViewHolder<ImageGridAddViewModel>
    implements View.OnClickListener
{

    public ImageGridAddViewHolder(View itemView, int imageSize)
    {
        super(itemView);

        // Height is the width times 4/3 in integer math, multiplied first: imageSize 90 gives 120,
        // and 100 gives 133.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageSize, imageSize * 4 /3);
        itemView.setLayoutParams(layoutParams);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // Coordinates are whatever the last bind stored, or 0 for both if bind has not run yet.
        eventBus.post(new ImageGridAddClicked(horizontalIndex, verticalIndex));
    }

    @Override
    public void bind(ImageGridAddViewModel imageGridAddViewModel, int position)
    {
        this.horizontalIndex = imageGridAddViewModel.getHorizontalIndex();
        this.verticalIndex = imageGridAddViewModel.getVerticalIndex();
    }
}
