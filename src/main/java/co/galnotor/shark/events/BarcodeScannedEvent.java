package co.galnotor.shark.events;

/**
 * Event pairing a question id with the barcode scanned for it. Both fields are final.
 */
public class BarcodeScannedEvent {

  private final int questionId;
  private final String barcode;

  public BarcodeScannedEvent(int questionId, String barcode) {
    this.questionId = questionId;
    this.barcode = barcode;
  }

  public String getBarcode() {
    return barcode;
  }

  public int getQuestionId() {
    return questionId;
  }

}
