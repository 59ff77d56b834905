package co.galnotor.shark.events;

import android.widget.SeekBar;

/**
 * Event carrying a ratio slider's progress change, with its section and question ids.
 */
public class OnProgressChangedEvent {

    private int sectionId;
    private SeekBar seekBar;
    private int progress;
    private boolean fromUser;
    private int questionId;

    public OnProgressChangedEvent(int sectionId, SeekBar seekBar, int progress, boolean fromUser, int questionId) {
        this.sectionId = sectionId;
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
        this.questionId = questionId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isFromUser() {
        return fromUser;
    }

    public int getQuestionId() {
        return questionId;
    }

}
