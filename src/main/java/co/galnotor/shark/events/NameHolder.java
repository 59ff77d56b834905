package co.galnotor.shark.events;

/**
 * Event whose name can be set only through the constructor.
 */
public class NameHolder {

    private String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
