/*
 * Event carrying the grayscale Mat decoded by ByteArrayToMat to VisionTestSuite's handler.
 */
package co.galnotor.shark.vision;

import org.opencv.core.Mat;

public class ByteArrayConvertedToMat {

    private final Mat mat;

    public ByteArrayConvertedToMat(Mat mat) {
        this.mat = mat;
    }

    public Mat getMat() {
        return mat;
    }
}
