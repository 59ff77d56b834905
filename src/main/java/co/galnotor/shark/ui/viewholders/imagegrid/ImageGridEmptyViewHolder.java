/*
 * Placeholder grid cell with no click handling: it takes the same width-by-4/3 size as the other
 * grid cells and only records the grid coordinates its view model supplies on bind.
 */
package co.galnotor.shark.ui.viewholders.imagegrid;

import android.view.View;
import android.widget.FrameLayout;

import co.galnotor.shark.domain.entities.notpersistent.ImageGridEmptyItemViewModel;

public class ImageGridEmptyViewHolder extends ImageGridViewHolder<ImageGridEmptyItemViewModel>
{
    public ImageGridEmptyViewHolder(View itemView, int imageSize)
    {
        super(itemView);

        // Integer sizing matches the other grid holders, so empty cells line up with image cells.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageSize, imageSize * 4 /3);
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void bind(ImageGridEmptyItemViewModel imageGridEmptyItemViewModel, int position)
    {
        this.horizontalIndex = imageGridEmptyItemViewModel.getHorizontalIndex();
        this.verticalIndex = imageGridEmptyItemViewModel.getVerticalIndex();
    }
}
