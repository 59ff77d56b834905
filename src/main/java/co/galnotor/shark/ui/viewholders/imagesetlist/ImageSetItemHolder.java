/*
 * Shows one image set as a list card: a thumbnail of the first image or a placeholder icon, a
 * three-line info text, a one-based number and a reference marker. Sealed sets also get a
 * disabled, greyed look and a circular upload progress ring. Recycled holders can show a sealed
 * set and later an unsealed one, so each branch of bind sets both states of visibility, color
 * filter, background and alpha. Taps post ImageSetCardClickedEvent with id and position, and long
 * presses post ImageSetCardLongClickedEvent with id and item view, through the inherited eventBus.
 */
package co.galnotor.shark.ui.viewholders.imagesetlist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.notpersistent.UploadProgress;
import co.galnotor.shark.events.ImageSetCardClickedEvent;
import co.galnotor.shark.events.ImageSetCardLongClickedEvent;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;
import co.galnotor.shark.util.CollectionUtils;
import co.galnotor.shark.util.StringUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public class ImageSetItemHolder extends ClickableViewHolder<ImageSet>
        implements View.OnLongClickListener
{
    @BindView(R.id.drawee_image_card)
    protected SimpleDraweeView simpleDraweeViewListItem;

    @BindView(R.id.text_view_activity_enumeration)
    protected TextView textViewImageSetEnumeration;

    @BindView(R.id.text_view_image_set_info)
    protected TextView textViewImageSetInfo;

    @BindView(R.id.linear_layout_image_set_all)
    protected RelativeLayout itemRelativeLayout;

    @BindView(R.id.text_view_reference_set_indicator)
    protected TextView textViewReferenceSetIndicator;

    @BindView(R.id.upload_progress_view)
    protected CircleProgressView uploadProgressView;

    /**
     * Both are set in bind and read by the click handlers, so events always refer to the last
     * bound set.
     */
    private int position;
    private String imageSetId;

    public ImageSetItemHolder(View view)
    {
        super(view);
        // Only the long-click listener is registered here; onClick below overrides the base class
        // method.
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void bind(ImageSet imageSet, int position)
    {
        Context context = itemView.getContext();
        Resources resources = context.getResources();

        this.position = position;
        this.imageSetId = imageSet.getId();
        String textViewImageCount;

        List<Image> images = imageSet.getImages();

        // With images, the first one is the thumbnail and the list size is the count; otherwise
        // the count shows 0 and a drawable icon stands in.
        if (!CollectionUtils.isEmpty(images))
        {
            Image image = images.get(0);
            textViewImageCount = context.getString(R.string.label_images_count, imageSet.getImages().size())
                + "";

            com.facebook.imagepipeline.request.ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse("file://".concat(image.getFilePath())))
                    .setResizeOptions(new ResizeOptions(60, 90))
                    .build();

            // Handing Fresco the old controller lets it reuse that controller when the holder is
            // recycled.
            com.facebook.drawee.controller.AbstractDraweeController controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(simpleDraweeViewListItem.getController())
                    .build();

            simpleDraweeViewListItem.setController(controller);
        }
        else
        {
            textViewImageCount = context.getString(R.string.label_images_count, 0)
                    + "";

            // Same controller reuse as the image branch, but the source is a bundled drawable.
            com.facebook.drawee.controller.AbstractDraweeController controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                    .setImageRequest(ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_photo_black_32dp).build())
                    .setOldController(simpleDraweeViewListItem.getController())
                    .build();

            simpleDraweeViewListItem.setController(controller);
        }

        String textViewProductGroup = StringUtils.nullToEmpty(imageSet.getProductGroupName());
        String textViewInspectionType = StringUtils.nullToEmpty(imageSet.getImageSetTypeDisplayName());
        // Three lines: the count text, then the product group, then the type name; with group A
        // and type B it reads count, A, B, one per line.
        String newTextViewImageSetName =  textViewImageCount
                + "\n"
                + textViewProductGroup
                + "\n"
                + textViewInspectionType;

        textViewImageSetInfo.setText(newTextViewImageSetName);
        // position is zero-based, so the first card shows 1.
        textViewImageSetEnumeration.setText(String.valueOf(position + 1));
        // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift
        // between reference and other cards.
        textViewReferenceSetIndicator.setVisibility(imageSet.isReference() ? View.VISIBLE : View.INVISIBLE);

        // A disabled view does not perform clicks or long clicks from touch, so sealed cards post
        // no events when tapped.
        itemView.setEnabled(!imageSet.isSealed());

        if (imageSet.isSealed())
        {
            // The same percentage drives both the ring's value and, after spin(), the arc length.
            UploadProgress uploadProgress = imageSet.calculateUploadProgress();
            uploadProgressView.setValue(uploadProgress.getPercentage());
            uploadProgressView.setBarColor(android.support.v4.content.ContextCompat.getColor(itemView.getContext(), R.color.galnotor_dark_blue));
            uploadProgressView.setRimColor(android.support.v4.content.ContextCompat.getColor(itemView.getContext(), R.color.galnotor_dark_blue_with_alpha));
            uploadProgressView.setVisibility(View.VISIBLE);
            uploadProgressView.setShowTextWhileSpinning(true);

            // The spinning bar length is set after spin(). A percentage of 50 gives 180 degrees.
            uploadProgressView.spin();

            // 3.6 degrees per percent
            uploadProgressView.setSpinningBarLength(uploadProgress.getPercentage() * 3.6f);

            // SRC_ATOP applies the color only where the image itself is drawn, tinting the
            // thumbnail without filling its transparent parts.
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(
                    0x99D0D0D0,
                    PorterDuff.Mode.SRC_ATOP);

            try {
                simpleDraweeViewListItem.getHierarchy().setActualImageColorFilter(porterDuffColorFilter);
            } catch (NullPointerException e) // fall back to a fresh hierarchy carrying the filter
            {
                // The new hierarchy is built with only the filter set, so other settings of the
                // old hierarchy are not carried over.
                com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(resources)
                        .setActualImageColorFilter(porterDuffColorFilter).build();
                simpleDraweeViewListItem.setHierarchy(hierarchy);
            }

            // Grey background and half alpha mark the card as sealed; the unsealed branch resets
            // both.
            int uploadedImagesColor = resources.getColor(android.R.color.darker_gray);
            itemRelativeLayout.setBackgroundColor(uploadedImagesColor);
            itemView.setAlpha(0.5f);
        }
        else
        {
            // GONE here, unlike INVISIBLE for the indicator, lets the layout reclaim the ring's
            // space for unsealed sets.
            uploadProgressView.setVisibility(View.GONE);

            try {
                // Clearing the filter removes any tint left from a sealed set this holder showed
                // before.
                simpleDraweeViewListItem.getHierarchy().setActualImageColorFilter((ColorFilter) null);
            } catch (NullPointerException e) // fall back to a fresh hierarchy without a filter
            {
                com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(resources)
                        .setActualImageColorFilter((ColorFilter) null)
                        .build();
                simpleDraweeViewListItem.setHierarchy(hierarchy);
            }

            // Null background and full alpha undo the sealed look of a recycled holder.
            itemRelativeLayout.setBackground(null);
            itemView.setAlpha(1);
        }
    }

    @Override
    public void onClick(View itemView)
    {
        // Posts the id and adapter position stored by the last bind.
        eventBus.post(new ImageSetCardClickedEvent(imageSetId, position));
    }

    @Override
    public boolean onLongClick(View view)
    {
        eventBus.post(new ImageSetCardLongClickedEvent(imageSetId, itemView));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
