/*
 * Shows one gallery entry as a zoomable image loaded through Fresco. After inflation draweeView is
 * bound. Each bind then takes one of two paths. For invalid data it logs a warning, shows a toast
 * and swaps in a controller built from an empty URI. Otherwise FrescoHelper builds a file request
 * and a controller for it. Both paths replace the view's controller, so a reused view does not
 * keep the previous item's request.
 */
package co.galnotor.shark.ui.views.items;

import co.galnotor.shark.R;
import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.FrescoHelper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

import io.realm.RealmObject;

import me.relex.photodraweeview.PhotoDraweeView;

public class GalleryImageItemView extends GalleryItemView {

    @BindView(R.id.image_gallery_drawee_view)
    protected PhotoDraweeView draweeView;

    public GalleryImageItemView(Context context) {
        super(context);
    }

    public GalleryImageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryImageItemView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void bind(int position, final PresentableInGallery item) {
        // item must be a RealmObject or the cast throws ClassCastException. Realm's isValid turns
        // false once the object is deleted or its Realm is closed, and only a null path takes this
        // branch.
        if (!((RealmObject) item).isValid() || item.getFilePath() == null) {
            timber.log.Timber.w("ImageGalleryItemView.bind() called with empty img path or non-valid data");
            DialogUtils.showInfoToast(getContext(), "Image could not be retrieved.");

            // setOldController hands Fresco the current controller so it can be reused rather than
            // allocating a new one.
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setUri("").setOldController(draweeView.getController());

            draweeView.setController(controller.build());
        } else {
            // The hierarchy is only set up when absent; the controller is set on every bind, so a
            // view bound again shows its new item's image.
            if(!draweeView.hasHierarchy()) {
                draweeView.setHierarchy(FrescoHelper.createHierarchy(getContext()));
            }
            // The request is built from the stored file path. createController receives both the
            // view and the request.
            ImageRequest uriRequest = FrescoHelper.buildFileRequest(item.getFilePath());
            DraweeController controller = FrescoHelper.createController(draweeView, uriRequest);
            draweeView.setController(controller);
        }
    }
}
