package co.galnotor.shark.events;

/**
 * Event carrying one string value, which may be null.
 */
public class TextValue {

    private String value;

    public TextValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
