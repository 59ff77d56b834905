package co.galnotor.shark.events;

/**
 * Event pairing an Integer identifier with a count. The identifier is boxed, so it may be null.
 */
public class IdentifierCount {

  private final Integer identifier;
  /**
   * This field is public as well as exposed through getCount.
   */
  public final int count;

  public IdentifierCount(Integer identifier, int count) {
    this.identifier = identifier;
    this.count = count;
  }

  public Integer getIdentifier() {
    return identifier;
  }

  public int getCount() {
    return count;
  }
}
