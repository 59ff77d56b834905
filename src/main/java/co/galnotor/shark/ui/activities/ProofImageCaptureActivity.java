package co.galnotor.shark.ui.activities;

import android.os.Bundle;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.events.VisualDataEntry;
import co.galnotor.shark.ui.camera.PhotoCallback;
import co.galnotor.shark.ui.views.CameraPreviewView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shoots one proof photo as an answer; the photo reaches the questionnaire as a sticky
 * VisualDataEntry and this screen closes.
 */
public class ProofImageCaptureActivity extends BaseVisualDataCaptureActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visual_data_capture);
        Components.getActivityComponent().injectProofImageCaptureActivity(this);
        Survey survey = realm.where(Survey.class).equalTo("id", getIntent().getIntExtra("surveyId", -1)).findFirst();
        cameraPreview = new CameraPreviewView(this, new PhotoCallback(survey.getCameraConfig()), survey.getCameraConfig());
    }

    @Override
    protected void refreshMenu() {
    }

    @Subscribe
    public void visualDataRecorded(VisualDataEntry visualDataEntry) {
        finish();
    }
}
