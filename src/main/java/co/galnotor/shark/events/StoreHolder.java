package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.Store;

/**
 * Event holding one store, which may be null.
 */
public class StoreHolder {

    private Store store;

    public StoreHolder(Store store) {
        this.store = store;
    }

    public Store getStore() {
        return store;
    }
}
