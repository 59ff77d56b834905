package co.galnotor.shark.ui.viewholders.referencegrid;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.Config;
import co.galnotor.shark.R;
import co.galnotor.shark.events.AssignmentHolder;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;
import co.galnotor.shark.util.DateUtils;
import co.galnotor.shark.util.StringUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Grid cell for one reference image set assignment, showing its number, title, selection state and
 * mosaic image.
 */
public class ReferenceImageSetItemHolder extends ClickableViewHolder<ReferenceImageSetAssignment> {

    @BindView(R.id.drawee_photo_grid_item)
    protected SimpleDraweeView simpleDraweeViewGridItem;

    @BindView(R.id.text_view_photo_grid_item_enumeration)
    protected TextView enumerationTextView;

    @BindView(R.id.text_view_photo_grid_item_title)
    protected TextView titleTextView;

    @BindView(R.id.view_selected_background)
    protected View selectedBackgroundView;

    /**
     * Kept so a click posts the assignment this cell currently shows.
     */
    private ReferenceImageSetAssignment assignment;

    public ReferenceImageSetItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void bind(ReferenceImageSetAssignment assignment, int itemPosition) {
        this.assignment = assignment;
        // Positions are zero-based but the label is one-based, so position 0 shows "1".
        enumerationTextView.setText(String.valueOf(itemPosition + 1));

        // Without a display name the title is the creation date alone; otherwise it is the name
        // and the date in the two-line format.
        if(StringUtils.isNullOrEmpty(assignment.getDisplayName())){
            titleTextView.setText(DateUtils.formatDate(assignment.getCreatedAt(), Config.DateFormats.dayMonthYearFormat));
        } else {
            titleTextView.setText(itemView.getContext().getString(R.string.two_line_text,
                    StringUtils.nullToEmpty(assignment.getDisplayName()),
                    DateUtils.formatDate(assignment.getCreatedAt(), Config.DateFormats.dayMonthYearFormat)));
        }

        // Both branches set the visibility so a recycled cell never keeps the previous item's
        // highlight.
        if (assignment.isSelected()) {
            selectedBackgroundView.setVisibility(View.VISIBLE);
        } else {
            selectedBackgroundView.setVisibility(View.GONE);
        }

        if (assignment != null) {

            // With no mosaic the image is left unchanged, so a recycled cell may still show an
            // earlier image.
            if(assignment.getMosaic() != null) {
                ImageRequest request = ImageRequestBuilder.a(Uri.parse(assignment.getMosaic().getLarge()))
                        .o();
                // Passes the view's current controller so it can be reused when switching to the
                // new request.
                com.facebook.drawee.c.a_2 controller = ((PipelineDraweeControllerBuilder)
                        ((PipelineDraweeControllerBuilder) Fresco.a().b(request))
                                .a(simpleDraweeViewGridItem.getController())).k();

                simpleDraweeViewGridItem.setController(controller);
            }
        } else {
            ImageRequest request = ImageRequestBuilder.a(R.drawable.ic_photo_black_32dp)
                    .o();
            com.facebook.drawee.c.a_2 controller = ((PipelineDraweeControllerBuilder)
                    ((PipelineDraweeControllerBuilder) Fresco.a().b(request))
                            .a(simpleDraweeViewGridItem.getController())).k();

            simpleDraweeViewGridItem.setController(controller);
        }

    }


    @Override
    public void onClick(View view) {
        // Clicks before the first bind post nothing.
        if (assignment != null) {
            eventBus.post(new AssignmentHolder(assignment));
        }
    }
}
