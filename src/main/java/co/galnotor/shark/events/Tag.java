package co.galnotor.shark.events;

/**
 * Event whose tag can be set only through the constructor.
 */
public final class Tag {

  private final String tag;

  public Tag(String tag) {
    this.tag = tag;
  }
}
