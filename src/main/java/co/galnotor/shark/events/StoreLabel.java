/*
 * Pairs a Store with a text label. Both are set in the constructor and have no setters, so they
 * stay fixed after creation.
 */
package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.Store;

public class StoreLabel {

    private Store store;
    private String label;


    public StoreLabel(Store store, String label) {
        this.store = store;
        this.label = label;
    }

    public Store getStore() {
        return store;
    }

    public String getLabel() {
        return label;
    }
}
