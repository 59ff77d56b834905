/*
 * Field-name constants for photos: id, description, mosaic and position keys.
 */
package co.galnotor.shark.domain.query;

public interface PhotoQuery {
    String ID = "id";
    String DESCRIPTION = "description";
    String MOSAIC = "mosaic";
    String POSITION = "position";
}
