package co.galnotor.shark.events;

/**
 * Event carrying the code of the store whose show-in-map area was clicked, which may be null.
 */
public class ShowInMapClickedEvent {

  private String storeCode;

  public ShowInMapClickedEvent(String storeCode) {
    this.storeCode = storeCode;
  }

  public String getStoreCode() {
    return storeCode;
  }
}
