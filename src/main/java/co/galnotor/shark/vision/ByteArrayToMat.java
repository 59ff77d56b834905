/*
 * Decodes encoded image bytes into a single-channel grayscale Mat on an executor thread and posts
 * it wrapped in ByteArrayConvertedToMat, which starts the suite's tests.
 */
package co.galnotor.shark.vision;

import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.imgcodecs.Imgcodecs;

public class ByteArrayToMat extends BaseRunnable {

    private final byte[] data;

    public ByteArrayToMat(byte[] data) {
        this.data = data;
    }

    @Override
    public void run() {
        Mat mat = Imgcodecs.imdecode(new MatOfByte(data), Imgcodecs.IMREAD_GRAYSCALE);
        eventBus.post(new ByteArrayConvertedToMat(mat));
    }
}
