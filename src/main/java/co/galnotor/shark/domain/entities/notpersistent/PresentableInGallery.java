/*
 * Contract for items that supply a file path to a gallery.
 */
package co.galnotor.shark.domain.entities.notpersistent;

public interface PresentableInGallery {
    String getFilePath();
}
