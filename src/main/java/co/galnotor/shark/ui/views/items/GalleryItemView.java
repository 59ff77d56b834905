/*
 * Common base type for gallery pages: a RelativeLayout that binds a PresentableInGallery. Image
 * and video pages can then be handled as one type, while each subclass supplies its own bind.
 */
package co.galnotor.shark.ui.views.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;

public abstract class GalleryItemView extends RelativeLayout implements ItemBinder<PresentableInGallery> {
    public GalleryItemView(Context context) {
        super(context);
    }

    public GalleryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryItemView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
