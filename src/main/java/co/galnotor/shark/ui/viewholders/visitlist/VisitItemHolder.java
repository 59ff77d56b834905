/*
 * Shows one visit as a list row. The row has a thumbnail, the store code and name, a 1-based
 * position, a start to end time range, and a count of activities placed in the list. Sealed visits
 * are greyed out, disabled, and show their sync state through an icon or a progress circle. Rows
 * are reused, so each branch of bind undoes what the other branch sets: the image filter,
 * background, alpha, the indicator and the spinning. Click and long click post events carrying the
 * visit id saved by bind.
 */
package co.galnotor.shark.ui.viewholders.visitlist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;

import timber.log.Timber;

import co.galnotor.shark.R;
import co.galnotor.shark.Config;
import co.galnotor.shark.events.VisitItemClickedEvent;
import co.galnotor.shark.events.VisitItemLongClickedEvent;
import co.galnotor.shark.util.DateUtils;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.notpersistent.UploadProgress;
import co.galnotor.shark.domain.enums.Place;
import co.galnotor.shark.domain.enums.SyncStatus;
import co.galnotor.shark.ui.viewholders.ExpandableViewHolder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class VisitItemHolder extends ExpandableViewHolder<Visit> implements View.OnLongClickListener {
    @BindView(R.id.text_view_visit_store_name) protected TextView textViewStoreName;
    @BindView(R.id.text_view_date_range) protected TextView textViewDateRange;
    @BindView(R.id.text_view_visit_enumeration) protected TextView textViewVisitEnumeration;
    @BindView(R.id.text_view_activity_count) protected TextView textViewActivityCount;
    @BindView(R.id.drawee_visit_holder) protected SimpleDraweeView simpleDraweeView;
    @BindView(R.id.relative_layout_visit_all) protected RelativeLayout itemLinearLayout;
    @BindView(R.id.image_view_sync_indicator) protected ImageView imageViewSyncIndicator;
    @BindView(R.id.upload_progress_view) protected CircleProgressView uploadProgressView;

    /**
     * Saved by bind for the click and long-click events.
     */
    private String visitId;

    public VisitItemHolder(View itemView) {
        super(itemView);
        // Only the long-click listener is registered here.
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void bind(Visit item, int holderPosition) {
        this.visitId = item.getId();

        if (item.hasAtLeastOneStoreImage()) {
            PipelineDraweeControllerBuilder dController;
                // Only the first store image is shown, read by its file path.
                String storeImageId = ((StoreImage) item.getStoreImages().get(0)).getFilePath();
                Uri uri = Uri.parse("file://".concat(storeImageId));
                // The image is decoded at about 45 by 60 pixels instead of full size, which suits
                // a thumbnail.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions
                        (45, 60)).build();
                // Passing the current controller lets Fresco reuse it when this holder is rebound
                // to another visit.
                dController = (PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco
                        .newDraweeControllerBuilder().setImageRequest(request))
                        .setOldController(simpleDraweeView.getController());
            AbstractDraweeController controller = dController.build();
            simpleDraweeView.setController(controller);
        } else {
            // Without a store image a bundled placeholder drawable is loaded through the same
            // pipeline.
            simpleDraweeView.setController(((PipelineDraweeControllerBuilder) ((PipelineDraweeControllerBuilder) Fresco
                    .newDraweeControllerBuilder().setImageRequest
                    (ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_photo_black_32dp).build())).setOldController
                    (simpleDraweeView.getController())).build());
        }

        // The start uses the date-time format and the end the time-only format, and the two are
        // joined by the two_string_range string.
        String startDate = DateUtils.formatDate(item.getStartedAt(), Config.DateFormats.dateTimeMinuteFormat);
        String endDate = DateUtils.formatDate(item.getEndedAt(), Config.DateFormats.timeFormat);

        textViewStoreName.setText(String.format("%s %s", item.getStoreCode(), item.getStore().getName()));
        // The position is zero-based, so holder position 0 shows "1".
        textViewVisitEnumeration.setText(String.valueOf(holderPosition + 1));
        textViewDateRange.setText(itemView.getContext().getString(R.string.two_string_range, startDate, endDate));

        // Disabling the row for sealed visits keeps it from taking touch presses while it is shown
        // in its sealed state.
        itemView.setEnabled(!item.isSealed());

        Context context = itemView.getContext();
        Resources resources = context.getResources();
        if (item.isSealed()) {
            // Sealed visits are shown greyed out together with their upload state
            PorterDuffColorFilter filter = new PorterDuffColorFilter(0x99D0D0D0, PorterDuff.Mode.SRC_ATOP);
            // When no hierarchy is set, getHierarchy throws NullPointerException, and a new
            // hierarchy carrying the same filter is installed instead.
            try {
                simpleDraweeView.getHierarchy().setActualImageColorFilter(filter);
            } catch (NullPointerException ex) {
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(resources)
                        .setActualImageColorFilter(filter)
                        .build();
                simpleDraweeView.setHierarchy(hierarchy);
            }

            itemLinearLayout.setBackgroundColor(resources.getColor(android
                    .R.color.darker_gray));

            try {
                // Half alpha is used together with the grey background to mark the row as sealed.
                itemLinearLayout.setAlpha((float) 0.5);
            } catch (NullPointerException e) {
                Timber.w(e.getMessage());
            }

            imageViewSyncIndicator.setVisibility(View.VISIBLE);

            // Computed once here because both the ERROR and SYNCING cases show its percentage.
            UploadProgress progress = item.calculateUploadProgress();
            switch (SyncStatus.fromCode(item.getSyncStatus())) {
                case SYNCED:
                    // A synced visit shows only the cloud-check icon, so the progress circle is
                    // hidden.
                    uploadProgressView.setVisibility(View.GONE);
                    imageViewSyncIndicator.setImageDrawable(ContextCompat.getDrawable(context,
                            R.drawable.ic_cloud_checked_black));
                    imageViewSyncIndicator.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    imageViewSyncIndicator.setImageDrawable(ContextCompat.getDrawable(context,
                            R.drawable.ic_error_black));
                    // ERROR shows how far the upload got, drawn in red and not spinning.
                    uploadProgressView.setValue(progress.getPercentage());
                    uploadProgressView.setBarColor(ContextCompat.getColor(itemView.getContext(),
                            R.color
                                    .error_red));
                    uploadProgressView.setRimColor(ContextCompat.getColor(itemView.getContext(),
                            R.color
                                    .error_red));

                    uploadProgressView.setVisibility(View.VISIBLE);
                    imageViewSyncIndicator.setVisibility(View.GONE);

                    // A reused row that was spinning while syncing must be stopped here.
                    uploadProgressView.stopSpinning();
                    break;
                case SYNCING:
                    uploadProgressView.setValue(progress.getPercentage());
                    uploadProgressView.setBarColor(ContextCompat.getColor(itemView.getContext(),
                            R.color
                                    .galnotor_dark_blue));
                    uploadProgressView.setRimColor(ContextCompat.getColor(itemView.getContext(),
                            R.color
                                    .galnotor_dark_blue_with_alpha));
                    uploadProgressView.setVisibility(View.VISIBLE);
                    imageViewSyncIndicator.setVisibility(View.GONE);
                    // The percentage text stays visible while the circle spins.
                    uploadProgressView.setShowTextWhileSpinning(true);
                    uploadProgressView.spin();
                    // Percentage mapped onto the 360 degrees of the circle
                    uploadProgressView.setSpinningBarLength(progress.getPercentage() * 3.6f);
                    break;
            }
        } else {
            try {
                // A null filter removes any grey tint left from a sealed visit this holder showed
                // before, with the same fallback if no hierarchy exists yet.
                simpleDraweeView.getHierarchy().setActualImageColorFilter((ColorFilter) null);
            } catch (NullPointerException e) {
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(resources)
                        .setActualImageColorFilter((ColorFilter) null)
                        .build();
                simpleDraweeView.setHierarchy(hierarchy);
            }

            // Resets the grey background that the sealed branch sets.
            itemLinearLayout.setBackgroundColor(Color.TRANSPARENT);

            imageViewSyncIndicator.setVisibility(View.GONE);
            // Spinning is stopped before hiding, so a reused syncing row does not keep animating.
            uploadProgressView.stopSpinning();
            uploadProgressView.setVisibility(View.GONE);

            try {
                // Restores full opacity after the sealed branch's half alpha.
                itemLinearLayout.setAlpha((float) 1);
            } catch (NullPointerException e) {
                Timber.w(e.getMessage());
            }
        }

        // Only activities whose category is placed in the list are counted
        long activityCount = item.getActivities().where()
                .equalTo("activityCategory" + "." + "place", Place.LIST.getPlace())
                .count();
        // A count of 3 shows the activity_count string filled with "3"; a count of zero hides the
        // text.
        if (activityCount > 0) {
            textViewActivityCount.setText(itemView.getContext().getString(R
                    .string.activity_count, String.valueOf(activityCount)));
            textViewActivityCount.setVisibility(View.VISIBLE);
        } else {
            textViewActivityCount.setVisibility(View.GONE);
        }
    }

    /**
     * The event carries only the id saved by the most recent bind.
     */
    @Override
    public void onClick(View v) {
        eventBus.post(new VisitItemClickedEvent(visitId));
    }

    @Override
    public boolean onLongClick(View v) {
        eventBus.post(new VisitItemLongClickedEvent(visitId, itemView));
        // Returning true consumes the long press, so a normal click is not also delivered for it.
        return true;
    }
}
