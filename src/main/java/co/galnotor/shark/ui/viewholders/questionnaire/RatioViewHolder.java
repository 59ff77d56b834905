/*
 * Shows one choice of a ratio question with a SeekBar and reports its movement on the EventBus.
 * bindChoice records the ids the events need, loads the phrase and restores the saved numeric
 * value. The SeekBar callbacks post a progress event on every change and a tracking-stopped event
 * when a drag ends.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import timber.log.Timber;

import co.galnotor.shark.R;
import co.galnotor.shark.events.OnProgressChangedEvent;
import co.galnotor.shark.events.SeekBarTrackingStoppedEvent;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;

public class RatioViewHolder extends BaseChoiceViewHolder
        implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.ratio_choice_web_view)
    protected WebView choiceWebView;

    @BindView(R.id.ratio_choice_seek_bar)
    protected SeekBar seekBar;

    @BindView(R.id.ratio_choice_answer_text_view)
    protected TextView answerTextView;

    private int currentValue;
    /**
     * Taken from the choice's choice-set section id, not from the section passed to bindChoice.
     */
    private int sectionId;
    private int questionId;

    public RatioViewHolder(View itemView) {
        super(itemView);

        // Attached once here; bindChoice removes it only briefly while resetting the bar.
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void bindChoice(Question question, Section section, Choice choice, Answer answer, int position) {

        this.questionId = question.getId();

        this.sectionId = choice.getChoiceSetSectionId();
        choiceWebView.loadDataWithBaseURL(null, choice.getPhrase(), "text/html", "utf-8", null);

        // The tag carries the choice id on the SeekBar that both posted events include.
        seekBar.setTag(choice.getId());

        // A missing answer or a non-numeric value is logged and the bar, text and currentValue
        // are cleared so nothing from a previous bind is shown.
        try {
            String s = answer.getValue();

            // A saved value "40" gives progress 40 and text "40". A null answer throws
            // NullPointerException, and a null or non-numeric value throws NumberFormatException;
            // both land in the catch.
            seekBar.setProgress(Integer.valueOf(s));
            this.currentValue = Integer.valueOf(s);
            answerTextView.setText(s);
        } catch (NullPointerException | NumberFormatException e) {
            Timber.e(e, "while binding ratio card");
            // The listener is removed around setProgress(0) so the reset posts no
            // OnProgressChangedEvent.
            seekBar.setOnSeekBarChangeListener(null);
            seekBar.setProgress(0);
            seekBar.setOnSeekBarChangeListener(this);
            this.currentValue = 0;
            answerTextView.setText("");
        }

    }

    // OnSeekBarChangeListener Methods
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // fromUser lets subscribers tell user drags apart from progress set in code.
        eventBus.post(new OnProgressChangedEvent(sectionId, seekBar, progress, fromUser, questionId));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        eventBus
                .post(new SeekBarTrackingStoppedEvent(
                        sectionId, seekBar, questionId));
    }
}
