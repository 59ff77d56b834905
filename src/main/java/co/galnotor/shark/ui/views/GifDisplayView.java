/*
 * Shows an animated image from a URL at a fixed pixel size. The constructor inflates the layout
 * into this FrameLayout, binds draweeView, sizes it and then runs onFinishInflate. onFinishInflate
 * builds a Fresco request resized to that size, with animations playing automatically, and
 * installs it on the view.
 */
package co.galnotor.shark.ui.views;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.R;
import co.galnotor.shark.util.FrescoHelper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class GifDisplayView extends FrameLayout {

    @BindView(R.id.drawee_help)
    protected SimpleDraweeView draweeView;
    private String imageUrl;
    private int width, height;

    public GifDisplayView(final Context context, final String imageUrl, int width, int height) {
        super(context);
        this.imageUrl = imageUrl;
        this.width = width;
        this.height = height;
        initView();
    }

    private void initView() {
        // The layout is inflated with this view as its parent, so draweeView exists before
        // ButterKnife.bind runs.
        inflate(getContext(), R.layout.layout_dialog_help, this);
        ButterKnife.bind(this);
        // The size must be set before onFinishInflate, because the resize options are read from
        // these layout params.
        draweeView.setLayoutParams(new LayoutParams(width, height));
        // This class has no XML constructor and is only built in code, so onFinishInflate is
        // triggered here.
        this.onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).setResizeOptions(new ResizeOptions(draweeView.getLayoutParams().width, draweeView.getLayoutParams().height)).build();
        // setOldController lets Fresco reuse the view's existing controller when building the new
        // one.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setAutoPlayAnimations(true).setOldController(draweeView.getController()).build();
        draweeView.setHierarchy(FrescoHelper.createPlainHierarchy(getContext()));
        draweeView.setController(controller);
    }
}
