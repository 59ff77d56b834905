package co.galnotor.shark.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.ui.help.HelpDialog;

/**
 * Camera screen that shoots several photos into one set of type T; the set is kept in imageSet,
 * the count of its photos is shown in viewImageCount.
 */
public abstract class BaseMultipleVisualDataCaptureActivity<T> extends BaseVisualDataCaptureActivity {
    @BindView(R.id.text_view_image_count) protected TextView viewImageCount;
    @BindView(R.id.text_view_instruction) protected TextView instructionTextView;

    protected ImageSet imageSet;

    /** The capture menu's help entry (android:onClick): how to shoot an image set. */
    public void showHelp(View view) {
        new HelpDialog(this).show2();
    }
}
