package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the photos of one image set, starting at imageIndex.
 */
public class ImageSetGalleryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        Components.getActivityComponent().injectBaseActivity(this);
        ImageSet imageSet = realm.where(ImageSet.class).equalTo("id", getIntent().getStringExtra("imageSetId")).findFirst();
        List<String> paths = new ArrayList<>();
        for (Image image : imageSet.getImages()) {
            paths.add(image.getFilePath());
        }
        ViewPager pager = (ViewPager) findViewById(R.id.view_pager_gallery);
        pager.setAdapter(new GalleryPathAdapter(paths));
        pager.setCurrentItem(getIntent().getIntExtra("imageIndex", 0));
    }
}
