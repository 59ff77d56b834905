/*
 * Measures the share of pixels brighter than the configured default quality threshold in a
 * grayscale Mat and reports it through one of two events. It works on a scratch copy and leaves
 * the input Mat for the caller to release.
 */
package co.galnotor.shark.vision;

import co.galnotor.shark.Config;
import co.galnotor.shark.events.HighlightClippingTestFailedEvent;
import co.galnotor.shark.events.HighlightClippingTestPassedEvent;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Posts HighlightClippingTestFailedEvent when the clipped share reaches the threshold and
 * HighlightClippingTestPassedEvent when it is below.
 */
public class HighlightClippingDetectionTest extends BaseRunnable {

    private final Mat data;

    private final double highlightThreshold;

    public HighlightClippingDetectionTest(Mat mat, double highlightThreshold) {
        this.data = mat;
        this.highlightThreshold = highlightThreshold;
    }

    @Override
    public void run() {
        Mat source = new Mat(data.rows(), data.cols(), data.type());

        // Type 0 is the binary mode with max value 1.0, so pixels above the threshold become 1 and
        // all others 0, turning the later sum into a count.
        Imgproc.threshold(data, source, Config.defaultQuality.getThreshold(), 1.0, 0);

        // Share of pixels above the highlight threshold
        double hcr = Core.sumElems(source).val[0] / source.size().area();
        source.release();

        // Example: 30720 bright pixels in a 640 by 480 image give 0.1, which fails against a
        // threshold of 0.1, since equality counts as clipped.
        if (hcr >= highlightThreshold) {
            eventBus.post(new HighlightClippingTestFailedEvent(hcr));
        } else {
            eventBus.post(new HighlightClippingTestPassedEvent(hcr));
        }
    }

}
