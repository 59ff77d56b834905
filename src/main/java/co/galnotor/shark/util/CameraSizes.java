/*
 * Chooses a camera size from the sizes a device reports, filtering by the configured aspect ratio
 * and resolution range and ranking by pixel area. It also computes the rotation to apply to the
 * camera display. Each chooser removes from or reorders the caller's list in place, so pass a
 * mutable copy if the original is still needed.
 */
package co.galnotor.shark.util;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import co.galnotor.shark.domain.entities.CameraConfig;
import co.galnotor.shark.domain.enums.AspectRatio;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CameraSizes {

    public static int getCameraDisplayOrientation(Activity activity){
        int degrees = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Reads camera id 0 only. Example: sensor orientation 90 and display rotation 90 give (90
        // - 90 + 360) % 360 = 0, and the added 360 keeps the result non-negative.
        Camera.getCameraInfo(0, info);
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()){
            case Surface.ROTATION_0 : degrees = 0; break;
            case Surface.ROTATION_90 : degrees = 90; break;
            case Surface.ROTATION_180 : degrees = 180; break;
            case Surface.ROTATION_270 : degrees = 270; break;
            default:
        }
        return (info.orientation - degrees + 360) % 360;
    }

    public static Camera.Size findBestSize(List<Camera.Size> supportedSizes, CameraConfig cameraConfig){
        filterSizes(supportedSizes, cameraConfig);
        // Collections.max throws NoSuchElementException when filtering has left no size.
        return Collections.max(supportedSizes, new SizeComparator());
    }

    public static Camera.Size findOptimalSize(int width, int height, List<Camera.Size> supportedSizes, CameraConfig cameraConfig){
        double tolerance = 0.7;
        return findOptimalSizeForRatio(width, height, tolerance, supportedSizes, cameraConfig);
    }

    private static Camera.Size findOptimalSizeForRatio(int width, int height, double tolerance, List<Camera.Size> supportedSizes, CameraConfig cameraConfig){
        // The target ratio is the long side over the short side, so it is at least 1. For example,
        // 1920 by 1080 gives about 1.78, and a tolerance of 0.7 then accepts candidates between
        // about 1.08 and 2.48.
        double ratio = (double) ( width > height ? width : height) / (width > height ? height : width);
        return findSizeByRatio(ratio, tolerance, supportedSizes);
    }

    private static Camera.Size findSizeByRatio(double ratio, double tolerance, List<Camera.Size> sizes){
        final Comparator<Camera.Size> areaComparator = new SizeComparator();
        // Sorting the largest area first makes the loop return the biggest size within tolerance;
        // null comes back when no size is within it.
        Collections.sort(sizes, Collections.reverseOrder(areaComparator));
        Camera.Size optimalSize = null;

        for (Camera.Size size : sizes){
            // Candidates use width over height, unlike the long-over-short target, so a size
            // narrower than it is tall gives a value below 1.
            double candidateRatio = (double)size.width / size.height;
            if (Math.abs(candidateRatio - ratio) < tolerance){  //TODO not optimal if no suitable option exists
                optimalSize = size;
                break;
            }
        }
        return optimalSize;
    }

    public static Camera.Size findLargestFittingSize(int minimumWidth, int maximumWidth, List<Camera.Size> supportedSizes, CameraConfig cameraConfig){
        for (int i = supportedSizes.size() - 1; i >= 0; i--){
            Camera.Size size = supportedSizes.get(i);
            int height = Math.max(size.height, size.width);
            int width = Math.min(size.height, size.width);
            // The ratio check uses exact float equality between long side over short side and the
            // configured ratio, and it is skipped when that ratio maps to AspectRatio.ANY.
            if (AspectRatio.fromAspectRatio(cameraConfig.getAspectRatio()) != AspectRatio.ANY && (float)height/width != AspectRatio.getAspectRatio(cameraConfig.getAspectRatio())){
                supportedSizes.remove(i);
                continue;
            }
            // Drops sizes whose long side is above maximumWidth or whose short side is above
            // minimumWidth.
            if (height > maximumWidth || width > minimumWidth){
                supportedSizes.remove(i);
            }
        }
        return Collections.max(supportedSizes, new SizeComparator());
    }

    private static void filterSizes(List<Camera.Size> supportedSizes, CameraConfig cameraConfig){
        // Walking from the end means each removal shifts only elements already visited.
        for (int i = supportedSizes.size() - 1; i >= 0; i--){
            Camera.Size size = supportedSizes.get(i);
            if (AspectRatio.fromAspectRatio(cameraConfig.getAspectRatio()) != AspectRatio.ANY){
                final float aspectRatio = AspectRatio.getAspectRatio(cameraConfig.getAspectRatio());
                // Either orientation of the size may match the configured ratio exactly; the area
                // must then lie within the inclusive min and max resolution.
                if (aspectRatio != (float) size.width/size.height && aspectRatio != (float) size.height/size.width){
                    supportedSizes.remove(i);
                    continue;
                }
            }
            int area = size.height * size.width;
            if (area > cameraConfig.getMaxResolution() || area < cameraConfig.getMinResolution()){
                supportedSizes.remove(i);
            }
        }
    }

    static class SizeComparator implements Comparator<Camera.Size>
    {
        @Override
        public int compare(Camera.Size size1, Camera.Size size2) {
            int area1 = size1.width * size1.height;
            int area2 = size2.width * size2.height;

            if (area1 < area2)
                return -1;
            else if (area1 > area2)
                return 1;
            else
                return 0;
        }
    }

}
