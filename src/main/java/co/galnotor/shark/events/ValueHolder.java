package co.galnotor.shark.events;

/**
 * Event carrying one string value, which may be null.
 */
public class ValueHolder {
    
    private String value;

    public ValueHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
