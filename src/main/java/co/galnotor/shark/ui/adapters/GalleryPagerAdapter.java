/*
 * Builds gallery pages from a copied list of presentable items. It chooses a video page for video
 * answers and an image page for everything else, then binds the item with its position.
 */
package co.galnotor.shark.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.ui.adapters.base.PageAdapter;
import co.galnotor.shark.ui.views.items.GalleryImageItemView;
import co.galnotor.shark.ui.views.items.GalleryItemView;
import co.galnotor.shark.ui.views.items.GalleryVideoItemView;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends PageAdapter {

    private final Context context;
    private ArrayList<PresentableInGallery> items;

    /**
     * Copies the list, so the pager's count stays fixed until setItems replaces it.
     */
    public GalleryPagerAdapter(Context context, List<? extends PresentableInGallery> items) {
        this.context = context;
        this.items = new ArrayList<>(items);
    }

    @Override
    public View createPageView(int position, ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(context);

        GalleryItemView itemView = null;
        PresentableInGallery item = items.get(position);
        // Every item is cast to RealmObject, so items must be Realm objects; an object that is no
        // longer valid, such as one deleted from its Realm, yields a null page view.
        if (((RealmObject) item).isValid()) {
            // Only an Answer whose type string equals the type of AnswerType.VIDEO uses the video
            // layout; other answers and all non-Answer items get the image layout.
            if (item instanceof Answer && (AnswerType.VIDEO.getType()).equals(((Answer)item).getType())) {
                itemView = (GalleryVideoItemView) inflater.inflate(R.layout.pager_page_gallery_video_item_view, container, false);
            } else {
                itemView = (GalleryImageItemView) inflater.inflate(R.layout.pager_page_gallery_image_item_view, container, false);
            }
            itemView.bind(position, item);
        }
        return itemView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public void setItems(List<? extends PresentableInGallery> items) {
        // Replaces the list with a copy, then calls notifyDataSetChanged() so the pager redraws its pages.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }
}
