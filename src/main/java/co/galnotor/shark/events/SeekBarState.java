package co.galnotor.shark.events;

import android.widget.SeekBar;

/**
 * Event with a seek bar's progress and maximum. Progress is not checked against maximum.
 */
public class SeekBarState {

  private int progress;
  private SeekBar seekBar;
  private int maximum;

  public SeekBarState(int progress, SeekBar seekBar, int maximum) {
    this.progress = progress;
    this.seekBar = seekBar;
    this.maximum = maximum;
  }

  public SeekBar getSeekBar() {
    return seekBar;
  }

  public int getMaximum() {
    return maximum;
  }

  public int getProgress() {
    return progress;
  }
}
