/*
 * Grid row for one question photo. It shows the photo's 1-based number, its name and a small
 * thumbnail loaded with Fresco, and posts the bound photo on the event bus when tapped. bind
 * stores the model so that onClick can report it later. eventBus is inherited and has to be
 * injected before a click arrives.
 */
package co.galnotor.shark.ui.views.items;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Photo;
import co.galnotor.shark.events.PhotoHolder;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class QuestionPhotoGridItemHolder extends ClickableViewHolder<Photo> {

    @BindView(R.id.drawee_photo_grid_item)
    protected SimpleDraweeView simpleDraweeViewGridItem;
    @BindView(R.id.text_view_photo_grid_item_enumeration)
    protected TextView enumerationTextView;
    @BindView(R.id.text_view_photo_grid_item_title)
    protected TextView titleTextView;

    /**
     * Last model passed to bind. It can be null, in which case onClick posts a PhotoHolder that
     * wraps null.
     */
    private Photo photo;

    public QuestionPhotoGridItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Photo model, int position) {
        photo = model;

        // Positions are 0-based, so position 0 is shown as "1" and position 4 as "5".
        enumerationTextView.setText(String.valueOf(position + 1));

        if (photo == null) {
            // With no photo, a bundled placeholder drawable is loaded by resource id. This branch
            // does not touch titleTextView.
            ImageRequest uriRequest = ImageRequestBuilder.newBuilderWithResourceId(R.drawable.ic_photo_black_32dp).build();
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setImageRequest(uriRequest).setOldController(simpleDraweeViewGridItem.getController());

            simpleDraweeViewGridItem.setController(controller.build());
        } else {
            titleTextView.setText(photo.getName());
            // Only the small size is loaded. When its URL is null the drawee keeps the controller
            // it already had.
            if (photo.getPhoto().getSmall() != null) {
                ImageRequest requestSmall =
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(photo.getPhoto().getSmall())).build();
                // Passing the old controller lets Fresco reuse it on a recycled row instead of
                // building a new one.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(requestSmall)
                        .setOldController(simpleDraweeViewGridItem.getController())
                        .build();
                simpleDraweeViewGridItem.setController(controller);
            }
        }
    }

    @Override
    public void onClick(View view) {
        eventBus.post(new PhotoHolder(photo));
    }
}
