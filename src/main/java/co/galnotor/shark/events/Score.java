package co.galnotor.shark.events;

/**
 * Event carrying one double score, with no range enforced.
 */
public class Score {

  private double score;

  public Score(double score) {
    this.score = score;
  }

  public double getScore() {
    return score;
  }

}
