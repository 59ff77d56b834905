package co.galnotor.shark.events;

import android.widget.SeekBar;

/**
 * Event posted when a ratio slider is let go, with the seek bar and its section and question ids.
 */
public class SeekBarTrackingStoppedEvent {

  private int sectionId;
  private SeekBar seekBar;
  private int questionId;

  public SeekBarTrackingStoppedEvent(int sectionId, SeekBar seekBar, int questionId) {
    this.sectionId = sectionId;
    this.seekBar = seekBar;
    this.questionId = questionId;
  }

  public SeekBar getSeekBar() {
    return seekBar;
  }

  public int getQuestionId() {
    return questionId;
  }

  public int getSectionId() {
    return sectionId;
  }
}
