/*
 * Grid cell that shows one image and reports taps. The constructor sizes the cell, binds the
 * drawee view through ButterKnife and registers click and long-click listeners. bind stores the
 * image id, adapter position and grid coordinates, then loads the image URI through a Fresco
 * request decoded at cell size. Taps post ImageGridCardClickedEvent with position and id; long
 * presses post ImageGridCardLongClickedEvent with id and the item view.
 */
package co.galnotor.shark.ui.viewholders.imagegrid;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.events.ImageGridCardLongClickedEvent;
import co.galnotor.shark.events.ImageGridCardClickedEvent;
import co.galnotor.shark.util.FrescoHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class ImageGridItemHolder extends ImageGridViewHolder<Image>
    implements View.OnClickListener, View.OnLongClickListener
{
    @BindView(R.id.drawee_image_grid_card)
    protected SimpleDraweeView simpleDraweeViewGridItem;

    /**
     * Static, so shared by every instance: the first holder built fixes the decode size for all
     * later ones, even if they get another imageSize.
     */
    private static ResizeOptions resizeOptions;

    private String imageId;
    private int position;

    public ImageGridItemHolder(View itemView, int imageSize)
    {
        super(itemView);

        // Example: a first holder with imageSize 90 sets 90 by 120, and later holders reuse it.
        if (resizeOptions == null)
        {
            resizeOptions = new ResizeOptions(imageSize, imageSize * 4 / 3);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageSize, imageSize * 4 /3);
        itemView.setLayoutParams(layoutParams);

        // Runs after super so itemView exists; the drawee field stays null until this call.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void bind(Image image, int position)
    {
        imageId = image.getId();
        this.position = position;
        this.horizontalIndex = image.getHorizontalIndex();
        this.verticalIndex = image.getVerticalIndex();

        // The resize options make Fresco decode the image at the cell size rather than at full
        // resolution.
        com.facebook.imagepipeline.request.ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(image.getUri())
            .setResizeOptions(resizeOptions)
            .build();

        simpleDraweeViewGridItem.setController(FrescoHelper.createController(simpleDraweeViewGridItem, imageRequest));

        itemView.setClickable(true);
    }

    @Override
    public void onClick(View view)
    {
        eventBus.post(new ImageGridCardClickedEvent(position, imageId));
    }

    @Override
    public boolean onLongClick(View view)
    {
        eventBus.post(new ImageGridCardLongClickedEvent(imageId, itemView));
        // Returning true consumes the long press, so no click follows it.
        return  true;
    }

}
