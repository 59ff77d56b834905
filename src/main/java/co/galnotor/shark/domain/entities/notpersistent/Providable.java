/*
 * Declares no methods, so any class can implement it as a marker.
 */
package co.galnotor.shark.domain.entities.notpersistent;

public interface Providable {
}
