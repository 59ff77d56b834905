// Stand-in for Fresco's com.facebook.drawee.backends.pipeline.PipelineDraweeController, the controller that
// PipelineDraweeControllerBuilder.build() makes.
package com.facebook.drawee.backends.pipeline;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.core.ImagePipeline;

public class PipelineDraweeController extends AbstractDraweeController {
    PipelineDraweeController(ImagePipeline imagePipeline) {
        super(imagePipeline);
    }
}
