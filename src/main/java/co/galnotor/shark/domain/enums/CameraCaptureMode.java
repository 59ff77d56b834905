/*
 * Two capture modes, single and multiple, with no attached values.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("unused")
public enum CameraCaptureMode {
    SINGLE,
    MULTIPLE
}
