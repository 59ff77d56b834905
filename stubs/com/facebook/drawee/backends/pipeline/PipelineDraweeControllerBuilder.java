// Stand-in for Fresco's com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder: the builder
// members the app calls (setImageRequest, setUri, setOldController, setAutoPlayAnimations,
// setControllerListener, build).
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

public class PipelineDraweeControllerBuilder {
    private final ImagePipeline imagePipeline;
    private ImageRequest imageRequest;
    private DraweeController oldController;
    private boolean autoPlayAnimations;
    private ControllerListener<? super ImageInfo> controllerListener;

    PipelineDraweeControllerBuilder(ImagePipeline imagePipeline) {
        this.imagePipeline = imagePipeline;
    }

    public PipelineDraweeControllerBuilder setImageRequest(ImageRequest imageRequest) {
        this.imageRequest = imageRequest;
        return this;
    }

    public PipelineDraweeControllerBuilder setUri(String uriString) {
        if (uriString == null || uriString.isEmpty()) {
            return setImageRequest(null);
        }
        return setImageRequest(ImageRequest.fromUri(Uri.parse(uriString)));
    }

    public PipelineDraweeControllerBuilder setOldController(DraweeController oldController) {
        this.oldController = oldController;
        return this;
    }

    public PipelineDraweeControllerBuilder setAutoPlayAnimations(boolean autoPlayAnimations) {
        this.autoPlayAnimations = autoPlayAnimations;
        return this;
    }

    public PipelineDraweeControllerBuilder setControllerListener(ControllerListener<? super ImageInfo> controllerListener) {
        this.controllerListener = controllerListener;
        return this;
    }

    public AbstractDraweeController build() {
        // Like Fresco, the old controller is reused when it is one of ours; it then gets the new request.
        PipelineDraweeController controller = oldController instanceof PipelineDraweeController
                ? (PipelineDraweeController) oldController : new PipelineDraweeController(imagePipeline);
        controller.initialize(imageRequest, autoPlayAnimations, controllerListener);
        return controller;
    }
}
