// Stand-in for Fresco's com.facebook.imagepipeline.request.ImageRequestBuilder: the members the app calls.
package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.imagepipeline.common.ResizeOptions;

public class ImageRequestBuilder {
    private Uri sourceUri;
    private ResizeOptions resizeOptions;

    private ImageRequestBuilder() {
    }

    public static ImageRequestBuilder newBuilderWithSource(Uri uri) {
        return new ImageRequestBuilder().setSource(uri);
    }

    /** As in Fresco, a resource id becomes a {@code res:///<id>} URI. */
    public static ImageRequestBuilder newBuilderWithResourceId(int resId) {
        return newBuilderWithSource(new Uri.Builder().scheme("res").path(String.valueOf(resId)).build());
    }

    public ImageRequestBuilder setSource(Uri uri) {
        if (uri == null) {
            throw new NullPointerException();
        }
        sourceUri = uri;
        return this;
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public ImageRequestBuilder setResizeOptions(ResizeOptions resizeOptions) {
        this.resizeOptions = resizeOptions;
        return this;
    }

    public ResizeOptions getResizeOptions() {
        return resizeOptions;
    }

    public ImageRequest build() {
        return new ImageRequest(this);
    }
}
