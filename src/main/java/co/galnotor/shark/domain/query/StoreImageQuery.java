/*
 * Field-name constants for store images; VISIT_ID is the snake_case string visit_id, unlike the
 * camel-case visitId in sibling interfaces.
 */
package co.galnotor.shark.domain.query;

public interface StoreImageQuery {
    String ID = "id";
    String FILE = "file";
    String POSITION = "position";
    String SYNC_STATUS = "syncStatus";

    String VISIT_ID = "visit_id";
}
