/*
 * Field-name constants for combo items: id, value and position keys.
 */
package co.galnotor.shark.domain.query;

public interface ComboItemQuery {
    String ID = "id";
    String VALUE = "value";
    String POSITION = "position";
}
