/*
 * Two capture modes, single and multi, with no attached values.
 */
package co.galnotor.shark.domain.enums;

@SuppressWarnings("unused")
public enum CaptureMode {
    SINGLE,
    MULTI
}
