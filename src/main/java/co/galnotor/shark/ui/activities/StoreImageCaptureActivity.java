package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.events.ErrorWrapper;
import co.galnotor.shark.events.ImageRecapturedEvent;
import co.galnotor.shark.events.VisualDataEntry;
import co.galnotor.shark.ui.camera.PhotoCapture;
import co.galnotor.shark.ui.views.CameraPreviewView;
import co.galnotor.shark.util.DialogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shoots store photos of a visit; with a storeImageId it retakes that one photo and closes.
 */
public class StoreImageCaptureActivity extends BaseVisualDataCaptureActivity {
    private String visitId;
    private TextView imageCountTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visual_data_capture);
        Components.getActivityComponent().injectStoreImageCaptureActivity(this);
        imageCountTextView = (TextView) findViewById(R.id.text_view_image_count);
        visitId = getIntent().getStringExtra("visitId");
        Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
        Survey survey = realm.where(Survey.class).equalTo("id", visit.getSurveyId()).findFirst();
        String storeImageId = getIntent().getStringExtra("storeImageId");
        PhotoCapture photoCapture = storeImageId == null
                ? new PhotoCapture(realm, visitId, survey.getCameraConfig())
                : new PhotoCapture(realm, visitId, storeImageId, survey.getCameraConfig());
        cameraPreview = new CameraPreviewView(this, photoCapture, survey.getCameraConfig());
    }

    @Override
    protected void refreshMenu() {
        Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
        if (visit != null && imageCountTextView != null) {
            int count = visit.getStoreImages().size();
            imageCountTextView.setText(count > 0 ? String.valueOf(count) : "");
        }
        setResult(RESULT_OK);
    }

    @Subscribe
    public void visualDataRecorded(VisualDataEntry visualDataEntry) {
        runOnUiThread(this::refreshMenu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageRecaptured(ImageRecapturedEvent event) {
        setResult(RESULT_OK);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cameraConfigError(ErrorWrapper errorWrapper) {
        DialogUtils.showErrorToast(this, R.string.message_error_camera);
        finish();
    }
}
