package co.galnotor.shark.events;

/**
 * Event carrying one string text, which may be null.
 */
public class TextHolder {

  private String text;

  public TextHolder(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
