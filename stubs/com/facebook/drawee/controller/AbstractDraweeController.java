// Stand-in for Fresco's com.facebook.drawee.controller.AbstractDraweeController: when its view is attached it
// submits its image request to the (stand-in) image pipeline, puts the decoded image into the view's
// hierarchy and tells its listener, as Fresco's controller does.
package com.facebook.drawee.controller;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractDraweeController implements DraweeController {
    private static final AtomicInteger ids = new AtomicInteger();

    private final ImagePipeline imagePipeline;
    private final String id = "controller_" + ids.incrementAndGet();
    private ImageRequest imageRequest;
    private boolean autoPlayAnimations;
    private ControllerListener<? super ImageInfo> controllerListener;
    private DraweeHierarchy hierarchy;
    private boolean attached;
    private int submission;

    protected AbstractDraweeController(ImagePipeline imagePipeline) {
        this.imagePipeline = imagePipeline;
    }

    public void initialize(ImageRequest imageRequest, boolean autoPlayAnimations,
                              ControllerListener<? super ImageInfo> controllerListener) {
        this.imageRequest = imageRequest;
        this.autoPlayAnimations = autoPlayAnimations;
        this.controllerListener = controllerListener;
        submission++;
        if (attached) {
            submitRequest();
        }
    }

    public String getId() {
        return id;
    }

    public ImageRequest getImageRequest() {
        return imageRequest;
    }

    public boolean getAutoPlayAnimations() {
        return autoPlayAnimations;
    }

    @Override
    public DraweeHierarchy getHierarchy() {
        return hierarchy;
    }

    @Override
    public void setHierarchy(DraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
        if (attached) {
            submitRequest();
        }
    }

    @Override
    public void onAttach() {
        if (attached) {
            return;
        }
        attached = true;
        submitRequest();
    }

    @Override
    public void onDetach() {
        attached = false;
        // A result arriving after the detach belongs to an old submission and is dropped.
        submission++;
    }

    private void submitRequest() {
        final int current = ++submission;
        final GenericDraweeHierarchy generic = hierarchy instanceof GenericDraweeHierarchy ? (GenericDraweeHierarchy) hierarchy : null;
        if (generic != null) {
            generic.reset();
        }
        if (imageRequest == null) {
            return;
        }
        imagePipeline.load(imageRequest, new ImagePipeline.Callback() {
            @Override
            public void onResult(android.graphics.drawable.Drawable drawable, ImageInfo info) {
                if (current != submission) {
                    return;
                }
                if (generic != null) {
                    generic.setImage(drawable);
                }
                if (controllerListener != null) {
                    controllerListener.onFinalImageSet(id, info,
                            drawable instanceof android.graphics.drawable.Animatable ? (android.graphics.drawable.Animatable) drawable : null);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (current != submission) {
                    return;
                }
                if (generic != null) {
                    generic.setFailure();
                }
                if (controllerListener != null) {
                    controllerListener.onFailure(id, throwable);
                }
            }
        });
    }
}
