package co.galnotor.shark.events;

/**
 * Event pairing an int code with a message. Both fields are final.
 */
public class StatusMessage {

  private final int code;
  private final String message;

  public StatusMessage(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public int getCode() {
    return code;
  }

}
