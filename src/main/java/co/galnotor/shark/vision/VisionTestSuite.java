/*
 * Runs the vision checks on one image as a chain of executor tasks joined by bus events. start
 * registers the suite and queues the decode; each subscriber records its step in the shared
 * VisionTestResult and queues the next task, decode then highlight clipping then blur. The blur
 * handlers post ImageResult and finish releases the Mat and unregisters. The data, image and
 * result fields hold a single run, so a new start should wait until the previous one finishes.
 */
package co.galnotor.shark.vision;

import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.events.HighlightClippingTestFailedEvent;
import co.galnotor.shark.events.HighlightClippingTestPassedEvent;
import co.galnotor.shark.events.ImageResult;
import co.galnotor.shark.events.BlurTestFailedEvent;
import co.galnotor.shark.events.BlurTestPassedEvent;
import co.galnotor.shark.ui.camera.CameraPlaceholder;

import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.opencv.core.Mat;

public class VisionTestSuite {

    private final int blurValueThreshold;

    private final double highlightThreshold;

    protected Executor executor;

    protected EventBus eventBus;

    private Mat data;

    private final VisionTestResult visionTestResult;

    private byte[] image;

    public VisionTestSuite(Executor executor, EventBus eventBus, CameraConfig configuration) {
        this.executor = executor;
        this.eventBus = eventBus;
        this.blurValueThreshold = configuration.getNotBlurryThreshold();
        // Scaled by 1/100 to match the 0 to 1 share the highlight test computes; a setting of 25
        // becomes 0.25.
        this.highlightThreshold = configuration.getHighlightClippingThreshold() / 100.0;

        visionTestResult = new VisionTestResult();
    }

    public void start(byte[] data) {
        image = data;

        eventBus.post(new CameraPlaceholder());

        // Guards against registering twice, since EventBus rejects a second register of the same
        // subscriber.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // The result is cleared and the suite listens before the decode task is queued, so no step's
        // event is missed and the later handlers write into an empty result.
        visionTestResult.clear();

        executor.execute(new ByteArrayToMat(data));
    }

    @Subscribe
    public void byteArrayConvertedToMat(ByteArrayConvertedToMat attributes) {
        // Handlers use the default posting mode, so they run on the executor thread that posted
        // the event; the Mat is kept for both tests.
        data = attributes.getMat();
        executor.execute(new HighlightClippingDetectionTest(data, highlightThreshold));
    }

    @Subscribe
    public void highlightClippingTestPassed(HighlightClippingTestPassedEvent attributes) {
        visionTestResult.setHighlightClippingRatio(attributes.getHighlightClippingRatio());
        visionTestResult.setHighlightClippingPassed(true);

        // Blur runs whether highlight clipping passed or failed, so every result carries both
        // measurements.
        executor.execute(new BlurDetectionTest(data, blurValueThreshold));
    }

    @Subscribe
    public void highlightClippingTestFailed(HighlightClippingTestFailedEvent attributes) {
        visionTestResult.setHighlightClippingRatio(attributes.getHighlightClippingRatio());
        visionTestResult.setHighlightClippingPassed(false);

        executor.execute(new BlurDetectionTest(data, blurValueThreshold));
    }

    @Subscribe
    public void blurTestPassed(BlurTestPassedEvent attributes) {
        visionTestResult.setBlurVariance(attributes.getBlurVariance());
        visionTestResult.setBlurPassed(true);

        // The event takes the original bytes and the shared result object filled by the earlier
        // handlers.
        eventBus.post(new ImageResult(image, visionTestResult));

        finish();
    }

    @Subscribe
    public void blurTestFailed(BlurTestFailedEvent attributes) {
        visionTestResult.setBlurVariance(attributes.getBlurVariance());
        visionTestResult.setBlurPassed(false);

        eventBus.post(new ImageResult(image, visionTestResult));

        finish();
    }

    private void finish() {
        // Runs after ImageResult is posted; releasing the Mat here is safe because both tests are
        // done with it, and unregistering stops further events until the next start.
        data.release();
        image = null;

        eventBus.unregister(this);
    }

}
