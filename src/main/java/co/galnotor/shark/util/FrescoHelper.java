package co.galnotor.shark.util;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

import co.galnotor.shark.ui.views.CircularProgressDrawable;
import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Fresco helpers: controllers, hierarchies, file requests and the disk cache.
 */
public class FrescoHelper {

    /**
     * Whether the encoded image of the uri is in the main disk cache.
     */
    public static boolean isCached(Uri uri, Context context) {
        return Fresco.getImagePipeline().isInDiskCacheSync(uri);
    }

    /**
     * The disk cache file holding the encoded image of the uri, or null when it is not cached.
     */
    public static File getCachedFile(Uri uri, Context context) {
        return isCached(uri, context) ? Fresco.getImagePipeline().getDiskCacheFile(uri) : null;
    }

    public static DraweeController createController(SimpleDraweeView view, ImageRequest request) {
        return Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build();
    }

    /**
     * A controller that tells the zoomable view the size of the image once it is set.
     */
    public static DraweeController createController(final PhotoDraweeView view, ImageRequest request) {
        return Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                        if (imageInfo != null) {
                            view.update(imageInfo.getWidth(), imageInfo.getHeight());
                        }
                    }
                })
                .build();
    }

    public static GenericDraweeHierarchy createPlainHierarchy(Context context) {
        return new GenericDraweeHierarchyBuilder(context.getResources()).build();
    }

    /**
     * Whole image fitted in the view, with the upload-style progress ring while it loads.
     */
    public static GenericDraweeHierarchy createHierarchy(Context context) {
        return new GenericDraweeHierarchyBuilder(context.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(new CircularProgressDrawable(context))
                .build();
    }

    public static ImageRequest buildFileRequest(String path) {
        return ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(path))).build();
    }
}
