package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.Store;

/**
 * Event holding the store of a clicked to-do list item, which may be null.
 */
public class ToDoItemSelectedEvent {

    private Store store;

    public ToDoItemSelectedEvent(Store store) {
        this.store = store;
    }

    public Store getStore() {
        return store;
    }
}
