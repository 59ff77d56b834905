// Stand-in for Fresco's com.facebook.drawee.backends.pipeline.Fresco (com.facebook.fresco:fresco 1.x).
// Fresco 1.3.0 cannot start on the JVM under Robolectric (its pipeline needs com.android.internal.util.Predicate,
// gone since Android 9, and its bionic native memory chunks). This keeps the members the app calls and
// loads images through Android's BitmapFactory (see ImagePipeline).
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;

public class Fresco {
    private static ImagePipeline imagePipeline;

    private Fresco() {
    }

    public static void initialize(Context context) {
        imagePipeline = new ImagePipeline(context.getApplicationContext());
    }

    public static boolean hasBeenInitialized() {
        return imagePipeline != null;
    }

    public static ImagePipeline getImagePipeline() {
        if (imagePipeline == null) {
            throw new NullPointerException("Fresco was not initialized!");
        }
        return imagePipeline;
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder(getImagePipeline());
    }
}
