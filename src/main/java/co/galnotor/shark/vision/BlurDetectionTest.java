package co.galnotor.shark.vision;

import co.galnotor.shark.events.BlurTestFailedEvent;
import co.galnotor.shark.events.BlurTestPassedEvent;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.imgproc.Imgproc;

/**
 * Posts BlurTestPassedEvent when the variance reaches the threshold and BlurTestFailedEvent when
 * it falls below.
 */
public class BlurDetectionTest extends BaseRunnable {

    private final Mat data;

    private final int blurValueThreshold;

    public BlurDetectionTest(Mat data, int blurValueThreshold) {
        this.data = data;
        this.blurValueThreshold = blurValueThreshold;
    }

    @Override
    public void run() {
        // The output Mat takes the same rows(), cols() and type() values as the input, so the filter writes
        // into a matching buffer.
        Mat source = new Mat(data.rows(), data.cols(), data.type());

        Imgproc.Laplacian(data, source, 6);

        MatOfDouble meanOfData = new MatOfDouble();
        MatOfDouble stdDV = new MatOfDouble();

        // Only the standard deviation is used; the mean is computed and then dropped.
        Core.meanStdDev(source, meanOfData, stdDV);
        source.release();

        // Variance of the filtered image; values below the threshold count as blurry
        double variance = Math.pow(stdDV.get(0, 0)[0], 2);

        // A variance exactly equal to the threshold counts as a pass.
        if (variance >= blurValueThreshold) {
            eventBus.post(new BlurTestPassedEvent(variance));
        } else {
            eventBus.post(new BlurTestFailedEvent(variance));
        }

    }
}
