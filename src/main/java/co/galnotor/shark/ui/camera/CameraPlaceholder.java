/*
 * An empty class in the camera package, with no fields or methods.
 */
package co.galnotor.shark.ui.camera;

public class CameraPlaceholder {
}
