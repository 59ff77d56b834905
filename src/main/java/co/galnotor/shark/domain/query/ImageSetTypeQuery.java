/*
 * Field-name constants for image set types: id, name and title keys.
 */
package co.galnotor.shark.domain.query;

public interface ImageSetTypeQuery {
    String ID = "id";
    String NAME = "name";
    String TITLE = "title";
}
