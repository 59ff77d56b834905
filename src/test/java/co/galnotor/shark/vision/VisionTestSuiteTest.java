package co.galnotor.shark.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.galnotor.shark.EventBusFactory;
import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.events.ImageResult;
import co.galnotor.shark.support.Pictures;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** The vision checks on OpenCV: clipping, then blur, against the survey's camera config. */
// in the app tests' sandbox: OpenCV's native library loads into one class loader only
public class VisionTestSuiteTest extends co.galnotor.shark.AppTest {

    private final LinkedBlockingQueue<VisionTestResult> results = new LinkedBlockingQueue<>();

    @Subscribe
    public void result(ImageResult event) {
        VisionTestResult copy = new VisionTestResult();
        copy.setBlurPassed(event.getResult().isBlurPassed());
        copy.setBlurVariance(event.getResult().getBlurVariance());
        copy.setHighlightClippingPassed(event.getResult().isHighlightClippingPassed());
        copy.setHighlightClippingRatio(event.getResult().getHighlightClippingRatio());
        results.add(copy);
    }

    private VisionTestResult check(byte[] jpeg) throws InterruptedException {
        EventBus bus = EventBusFactory.create().get();
        bus.register(this);
        try {
            // the survey's thresholds: 10 % clipped at most, a Laplacian variance of 100 at least
            CameraConfig config = new CameraConfig("4:3", 10, 100, 1920, 640, true, 80, 90, 4, false);
            new VisionTestSuite(Executors.newCachedThreadPool(), bus, config).start(jpeg);
            VisionTestResult result = results.poll(10, TimeUnit.SECONDS);
            if (result == null) {
                throw new AssertionError("no ImageResult");
            }
            return result;
        } finally {
            bus.unregister(this);
        }
    }

    @Test
    public void sharpPicturePasses() throws Exception {
        VisionTestResult result = check(Pictures.sharp());
        assertTrue("blur variance " + result.getBlurVariance(), result.isBlurPassed());
        assertTrue("clipping " + result.getHighlightClippingRatio(), result.isHighlightClippingPassed());
        assertEquals(0.0, result.getHighlightClippingRatio(), 0.0);
    }

    @Test
    public void blurredPictureFailsTheBlurTestOnly() throws Exception {
        VisionTestResult result = check(Pictures.blurred());
        assertFalse("blur variance " + result.getBlurVariance(), result.isBlurPassed());
        assertTrue(result.isHighlightClippingPassed());
        assertFalse(result.isSuccessful());
    }

    @Test
    public void blownOutPictureFailsTheClippingTest() throws Exception {
        VisionTestResult result = check(Pictures.blownOut());
        assertFalse("clipping " + result.getHighlightClippingRatio(), result.isHighlightClippingPassed());
        assertEquals(0.5, result.getHighlightClippingRatio(), 0.05);
        assertFalse(result.isSuccessful());
    }
}
