package co.galnotor.shark.events;

/**
 * Event carrying one int level, with no range enforced.
 */
public class LevelHolder {

  private int level;

  public LevelHolder(int level) {
    this.level = level;
  }

  public int getLevel() {
    return level;
  }

}
