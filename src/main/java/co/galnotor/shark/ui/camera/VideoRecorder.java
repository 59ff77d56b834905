/*
 * Sets up a MediaRecorder to record camera video with microphone audio into a timestamped MP4 in
 * the app's files directory, then starts and stops it. prepareRecorder must run first, since it
 * picks the output path that stopRecording later posts as a sticky VisualDataEntry of type
 * PROOF_VIDEO. Calling prepare on the recorder is left to the caller, between prepareRecorder and
 * startRecording.
 */
package co.galnotor.shark.ui.camera;

import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import co.galnotor.shark.Components;
import co.galnotor.shark.DateFormats;
import co.galnotor.shark.domain.enums.VisualDataType;
import co.galnotor.shark.events.VisualDataEntry;
import co.galnotor.shark.ui.views.VideoRecorderView;

import java.io.File;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class VideoRecorder {

    @Inject protected EventBus eventBus;
    @Inject protected Context context;

    /**
     * Set by prepareRecorder; null until then.
     */
    private String videoPath;

    public VideoRecorder() {
        Components.getCameraComponent().injectVideoRecorder(this);
    }

    public void reset() {

    }

    public void release() {

    }

    public void startRecording(MediaRecorder recorder) {
        recorder.start();
    }

    public void stopRecording(MediaRecorder recorder) {
        try {
            recorder.stop();
            // Posted sticky, so a subscriber that registers later still receives the latest video
            // path.
            eventBus.postSticky(new VisualDataEntry(VisualDataType.PROOF_VIDEO, videoPath));
        } catch(final RuntimeException e) {
            // MediaRecorder.stop throws RuntimeException when no valid data was recorded; the
            // failure is only logged and no entry is posted.
            Timber.w("Couldn't stop video capture");
        }
    }

    public void prepareRecorder(VideoRecorderView videoRecorderView, MediaRecorder recorder, Camera.Parameters parameters, int rotation) {
        final String timestamp = DateFormats.fileTimestampFormat.format(new Date());
        videoPath = new File(videoRecorderView.getContext().getFilesDir(), "VID_" + timestamp + ".mp4").getPath();
        // Codecs, frame rate, bit rates and audio channel and sample settings all come from the
        // high-quality camcorder profile.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        // Sources are set before the output format, and encoders and the output file after it, in
        // the order MediaRecorder requires.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(profile.audioCodec);
        recorder.setVideoEncoder(profile.videoCodec);
        // rotation, e.g. 90, is stored as a playback hint; the frames themselves are not rotated.
        recorder.setOrientationHint(rotation);
        recorder.setOutputFile(videoPath);
        recorder.setVideoFrameRate(profile.videoFrameRate);
        recorder.setVideoEncodingBitRate(profile.videoBitRate);
        recorder.setAudioEncodingBitRate(profile.audioBitRate);
        recorder.setAudioChannels(profile.audioChannels);
        recorder.setAudioSamplingRate(profile.audioSampleRate);
    }

    public Camera.Parameters configureParameters(Camera.Parameters parameters) {
        return parameters;
    }
}
