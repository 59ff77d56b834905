/*
 * Shows one activity as a numbered row with its category, an image-set count, a thumbnail from the
 * first image file and a status circle, and posts the activity id on the event bus on a tap or
 * long press. bind fills the views and then styles the row by status: open statuses go through
 * setActiveStyle, while a sealed activity is greyed, faded and made unclickable. Each of these
 * settings is both set and undone inside bind, so a holder bound again does not keep the previous
 * row's look.
 */
package co.galnotor.shark.ui.viewholders.activitylist;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.events.ActivityItemLongClickedEvent;
import co.galnotor.shark.events.ActivityItemClickedEvent;
import co.galnotor.shark.ui.viewholders.ExpandableViewHolder;
import co.galnotor.shark.util.CollectionUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public class ActivityItemHolder extends ExpandableViewHolder<Activity>
        implements View.OnLongClickListener {

    @BindView(R.id.text_view_category) protected TextView textViewCategory;
    @BindView(R.id.circle) protected View statusCircleView;
    @BindView(R.id.text_view_image_set_count) protected TextView textViewImageSetCount;
    @BindView(R.id.text_view_activity_enumeration) protected TextView textViewActivityEnumeration;
    @BindView(R.id.drawee_activity_item) protected SimpleDraweeView simpleDraweeViewActivityListItem;
    @BindView(R.id.relative_layout_activity_all) protected View itemLayout;
    @BindView(R.id.clickable_item_background) protected View clickableItemBackground;

    /**
     * Id of the most recently bound activity; both click handlers post this value.
     */
    private String activityId;
    /**
     * Created on first use by getSealedFilter, then shared by every instance of this class.
     */
    private static PorterDuffColorFilter sealedFilter;

    public ActivityItemHolder(View itemView) {
        super(itemView);
        // Also set again in setActiveStyle, because the sealed branch of bind removes it.
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void bind(Activity activity, int position) {
        activityId = activity.getId();

        textViewCategory.setText(activity.getActivityCategoryTitle());
        // Rows are numbered from one: position 0 shows "1".
        textViewActivityEnumeration.setText(String.valueOf(position + 1));

        List<ImageSet> imageSets = activity.getImageSets();

        if (!CollectionUtils.isEmpty(imageSets)) {
            textViewImageSetCount.setVisibility(View.VISIBLE);

            List<Image> images = imageSets.get(0).getImages();

            // Only the first image of the first set becomes the thumbnail. If that set has no
            // images, the thumbnail is made invisible, as when there are no image sets.
            if (!CollectionUtils.isEmpty(images)) {
                simpleDraweeViewActivityListItem.setVisibility(View.VISIBLE);

                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse("file://".concat(images.get(0).getFilePath())))
                        .setResizeOptions(new ResizeOptions(45, 60))
                        .build();

                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setOldController(simpleDraweeViewActivityListItem.getController())
                        .build();

                simpleDraweeViewActivityListItem.setController(controller);
            } else {
                simpleDraweeViewActivityListItem.setVisibility(View.INVISIBLE);
            }

            // The resource's placeholder is filled with the number of sets, e.g. 3 sets give 3.
            textViewImageSetCount.setText(itemView.getContext().getString(R.string.label_image_set_count, imageSets.size()));
        } else {
            // The count is removed from the layout with GONE, while the thumbnail is made
            // INVISIBLE and keeps its space.
            textViewImageSetCount.setVisibility(View.GONE);
            simpleDraweeViewActivityListItem.setVisibility(View.INVISIBLE);
        }

        // Every case sets both the row style and the circle color; NEW uses transparent, which
        // hides the circle's fill.
        switch (ActivityStatus.fromStatus(activity.getStatus())) {
            case NEW:
                setActiveStyle();
                setStatusColor(android.R.color.transparent);
                break;
            case PARTIAL:
                setActiveStyle();
                setStatusColor(R.color.galnotor_light_orange);
                break;
            case COMPLETED:
                setActiveStyle();
                setStatusColor(android.R.color.holo_green_dark);
                break;
            case SEALED:
                // Sealed rows get the shared grey filter, half opacity, no click handling and a
                // hidden tap background. setActiveStyle reverses each of these.
                applyColorFilter(getSealedFilter());
                setStatusColor(android.R.color.darker_gray);
                itemView.setAlpha(0.5f);
                itemView.setOnClickListener(null);
                itemView.setOnLongClickListener(null);
                itemView.setClickable(false);
                clickableItemBackground.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Undoes the SEALED case: it re-registers both listeners, clears the thumbnail filter by
     * passing null, restores full opacity and shows the tap background again.
     */
    private void setActiveStyle(){
        itemView.setOnClickListener(this);
        itemView.setClickable(true);
        itemView.setOnLongClickListener(this);
        applyColorFilter(null);
        itemView.setAlpha(1f);
        clickableItemBackground.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        eventBus.post(new ActivityItemClickedEvent(activityId));
    }

    @Override
    public boolean onLongClick(View v) {
        eventBus.post(new ActivityItemLongClickedEvent(activityId, itemView));
        // Returning true marks the long press as consumed.
        return true;
    }

    /**
     * Apply a {@link PorterDuffColorFilter} on drawees
     *
     * @param colorFilter Filter instance to be applied
     */
    private void applyColorFilter(PorterDuffColorFilter colorFilter) {
        // A null filter removes any filter already on the hierarchy.
        try {
            simpleDraweeViewActivityListItem.getHierarchy().setActualImageColorFilter(colorFilter);
        } catch (NullPointerException e) {
            // No usable hierarchy on the view: build a new one carrying the filter
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(itemView.getContext().getResources())
                    .setActualImageColorFilter(colorFilter)
                    .build();

            simpleDraweeViewActivityListItem.setHierarchy(hierarchy);
        }
    }

    /**
     * Change status circle color for the activity
     *
     * @param color resource id of the color
     */
    private void setStatusColor(int color) {
        // The resource id is resolved to a color through the item's context first. SRC mode
        // replaces the background's drawn color, so the circle shows exactly that color.
        statusCircleView.getBackground().setColorFilter(android.support.v4.content.ContextCompat.getColor(itemView.getContext(), color), PorterDuff.Mode.SRC);
    }

    /**
     * Get sealed {@link PorterDuffColorFilter} instance if it's not already initialized
     *
     * @return the static color filter object
     */
    private PorterDuffColorFilter getSealedFilter() {
        if (sealedFilter == null) {
            sealedFilter = new PorterDuffColorFilter(0x99D0D0D0, PorterDuff.Mode.SRC_ATOP);
        }

        return sealedFilter;
    }
}
