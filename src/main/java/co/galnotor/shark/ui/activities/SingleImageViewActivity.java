package co.galnotor.shark.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;

import java.io.File;

/**
 * Shows one local photo (extra imagePath) full screen.
 */
public class SingleImageViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_image_view);
        Components.getActivityComponent().injectSingleImageViewActivity(this);
        String path = getIntent().getStringExtra("imagePath");
        if (path != null) {
            ((ImageView) findViewById(R.id.image_view_single)).setImageURI(Uri.fromFile(new File(path)));
        }
    }
}
