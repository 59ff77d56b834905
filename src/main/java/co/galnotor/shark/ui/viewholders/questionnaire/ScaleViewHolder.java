/*
 * Shows one choice of a scale question as a DiscreteSeekBar between the question's min and max
 * labels, and posts the chosen value as an answer. bindChoice sets up the labels, range, phrase
 * and saved value. Only onStopTrackingTouch posts, so a drag yields one PutAnswerEvent carrying
 * the final value.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.R;
import co.galnotor.shark.events.PutAnswerEvent;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.QuestionType;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ScaleViewHolder extends BaseChoiceViewHolder
        implements DiscreteSeekBar.OnProgressChangeListener {

    @BindView(R.id.discrete_seekbar)
    protected DiscreteSeekBar discreteSeekBar;

    @BindView(R.id.text_view_min_label)
    protected TextView minLabel;

    @BindView(R.id.text_view_max_label)
    protected TextView maxLabel;

    @BindView(R.id.web_view_phrase)
    protected WebView phraseWebView;

    @BindView(R.id.text_view_value)
    protected TextView valueTextView;


    public ScaleViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    protected void bindChoice(Question question, Section section, Choice choice, Answer answer, int choiceIndex) {
        this.question = question;
        this.choice = choice;
        this.choiceId = choice.getId();

        minLabel.setText(question.getMinInputLabel());

        maxLabel.setText(question.getMaxInputLabel());

        phraseWebView.loadDataWithBaseURL(null, choice.getPhrase(), "text/html", "utf-8", null);
        // The range comes from the question and is set before the progress, so the saved value is
        // placed on this question's scale.
        discreteSeekBar.setMin(question.getMinValue());
        discreteSeekBar.setMax(question.getMaxValue());
        discreteSeekBar.setOnProgressChangeListener(this);

        // With no answer, or an answer without a value, the bar and label both show 0.
        if (answer != null && answer.getValue() != null) {
            // The saved string is parsed to an int for the bar and shown unchanged in the label;
            // for example, "7" sets progress 7 and text "7".
            discreteSeekBar.setProgress(Integer.valueOf(answer.getValue()));
            valueTextView.setText(answer.getValue());
        } else {
            discreteSeekBar.setProgress(0);
            valueTextView.setText("0");
        }
    }

    //OnProgressChangeListener Methods
    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

        // The answer uses AnswerType.ENTRY with the progress as a string, tagged
        // QuestionType.SCALE; for example, progress 4 becomes value "4".
        eventBus
                .post(new PutAnswerEvent(
                        question.getId(),
                        choice,
                        new AnswerBuilder(question.getId(), choiceId, AnswerType.ENTRY)
                                .setValue(String.valueOf(seekBar.getProgress())),
                        QuestionType.SCALE));

        // The label changes only here, so it shows the value at the end of a drag rather than
        // following the thumb.
        valueTextView.setText(String.valueOf(seekBar.getProgress()));
    }
}
