/*
 * Field-name constants for product groups: id, name and title keys.
 */
package co.galnotor.shark.domain.query;

public interface ProductGroupQuery {
    String ID = "id";
    String NAME = "name";
    String TITLE = "title";
}
