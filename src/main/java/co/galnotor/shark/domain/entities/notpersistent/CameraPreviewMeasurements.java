package co.galnotor.shark.domain.entities.notpersistent;

/**
 * Size of the camera preview and its scale against the picture.
 */
public class CameraPreviewMeasurements {

    private final double scale;
    private final int height;
    private final int width;

    public CameraPreviewMeasurements(double scale, int height, int width) {
        this.scale = scale;
        this.height = height;
        this.width = width;
    }

    public double getScale() {
        return scale;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
