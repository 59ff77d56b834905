package co.galnotor.shark.events;

/**
 * Event carrying an int quantity, with no range enforced.
 */
public class Quantity {

    private int quantity;

    public Quantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

}
