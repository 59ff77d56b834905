package co.galnotor.shark.events;

/**
 * Event carrying a text with an int priority. Only the text has a getter.
 */
public class PrioritizedText {

  private final int priority;
  private final String text;

  public PrioritizedText(int priority, String text) {
    this.priority = priority;
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
