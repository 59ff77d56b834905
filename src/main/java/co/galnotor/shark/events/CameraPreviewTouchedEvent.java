/*
 * Stateless marker type; an instance conveys meaning only through its class.
 */
package co.galnotor.shark.events;

public class CameraPreviewTouchedEvent {

}
