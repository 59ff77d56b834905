package co.galnotor.shark.support;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

/** Small JPEG pictures made for the tests: a sharp pattern, the same pattern blurred, a blown-out one. */
public final class Pictures {

    private Pictures() {
    }

    /** A 320x240 checkerboard of 20 px squares in mid tones (nothing near white). */
    public static byte[] sharp() {
        return jpeg(checkerboard());
    }

    public static byte[] blurred() {
        Mat mat = checkerboard();
        Imgproc.GaussianBlur(mat, mat, new Size(0, 0), 12);
        return jpeg(mat);
    }

    /** The checkerboard with white instead of its light squares: half of it is clipped. */
    public static byte[] blownOut() {
        Mat mat = checkerboard();
        Imgproc.threshold(mat, mat, 100, 255, Imgproc.THRESH_BINARY);
        return jpeg(mat);
    }

    public static File write(File dir, String name, byte[] bytes) throws IOException {
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static Mat checkerboard() {
        OpenCVLoader.initDebug();
        Mat mat = new Mat(240, 320, CvType.CV_8UC1, new Scalar(40));
        for (int y = 0; y < 240; y += 20) {
            for (int x = (y / 20) % 2 * 20; x < 320; x += 40) {
                mat.submat(y, y + 20, x, x + 20).setTo(new Scalar(200));
            }
        }
        return mat;
    }

    private static byte[] jpeg(Mat mat) {
        MatOfByte out = new MatOfByte();
        Imgcodecs.imencode(".jpg", mat, out);
        return out.toArray();
    }
}
