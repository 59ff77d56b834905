/*
 * Field-name constants for routes; it defines no ID key, only stores, title and update time.
 */
package co.galnotor.shark.domain.query;

public interface RouteQuery {
    String STORES = "stores";
    String TITLE = "title";
    String UPDATED_AT = "updatedAt";
}
