/*
 * Contract for items placed in a grid gallery by horizontal and vertical index.
 */
package co.galnotor.shark.domain.entities.notpersistent;

public interface PresentableInGridGallery {
    int getHorizontalIndex();
    int getVerticalIndex();
}
