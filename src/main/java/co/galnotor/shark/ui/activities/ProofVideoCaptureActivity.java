package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.events.VisualDataEntry;
import co.galnotor.shark.ui.camera.VideoRecorder;
import co.galnotor.shark.ui.views.VideoRecorderView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Records one proof video as an answer; the record button starts and stops it, and the finished
 * video reaches the questionnaire as a sticky VisualDataEntry.
 */
public class ProofVideoCaptureActivity extends BaseActivity {
    private VideoRecorderView videoRecorderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_capture);
        Components.getActivityComponent().injectProofVideoCaptureActivity(this);
        videoRecorderView = new VideoRecorderView(this, new VideoRecorder());
        ((ViewGroup) findViewById(R.id.camera_preview_container)).addView(videoRecorderView, 0);
        findViewById(R.id.button_record).setOnClickListener(videoRecorderView::toggleRecording);
    }

    @Subscribe
    public void visualDataRecorded(VisualDataEntry visualDataEntry) {
        finish();
    }
}
