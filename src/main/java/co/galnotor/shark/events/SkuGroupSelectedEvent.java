package co.galnotor.shark.events;

/**
 * Event carrying the id and name of the selected product group.
 */
public class SkuGroupSelectedEvent {

    private String productGroupId;
    private String productGroupName;

    public SkuGroupSelectedEvent(String productGroupId, String productGroupName) {
        this.productGroupId = productGroupId;
        this.productGroupName = productGroupName;
    }

    public String getProductGroupId() {
        return productGroupId;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

}
