/*
 * Field-name constants for stores: code, name, type, coordinates and address parts; unlike most
 * sibling interfaces it defines no ID key.
 */
package co.galnotor.shark.domain.query;

public interface StoreQuery {
    String CODE = "code";
    String NAME = "name";
    String STORE_TYPE = "storeType";
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String CITY = "city";
    String STATE = "state";
    String DISTRICT = "district";
    String COUNTRY = "country";
    String HINT = "hint";
    String ADDRESS = "address";
}
