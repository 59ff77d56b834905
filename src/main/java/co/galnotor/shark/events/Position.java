package co.galnotor.shark.events;

/**
 * Event carrying one immutable int position.
 */
public class Position {

  private final int position;

  public Position(int position) {
    this.position = position;
  }

  public int getPosition() {
    return position;
  }

}
