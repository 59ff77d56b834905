package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.StoreImage;
import co.galnotor.shark.domain.entities.Visit;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the store photos of one visit.
 */
public class StoreImageGalleryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        Components.getActivityComponent().injectBaseActivity(this);
        Visit visit = realm.where(Visit.class).equalTo("id", getIntent().getStringExtra("visitId")).findFirst();
        List<String> paths = new ArrayList<>();
        for (StoreImage storeImage : visit.getStoreImages()) {
            paths.add(storeImage.getFilePath());
        }
        ((ViewPager) findViewById(R.id.view_pager_gallery)).setAdapter(new GalleryPathAdapter(paths));
    }
}
