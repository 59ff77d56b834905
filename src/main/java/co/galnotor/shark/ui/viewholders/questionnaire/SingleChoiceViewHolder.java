/*
 * Shows one single-choice option as a radio button beside a phrase WebView and reports taps as
 * answer events. Taps on the whole item and on the touch_intercept view both arrive at onClick,
 * which toggles the radio and posts according to its new state. bindChoice must run first, because
 * onClick reads question and choice.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.view.View;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import timber.log.Timber;

import co.galnotor.shark.R;
import co.galnotor.shark.events.ChoiceAnswerClearedEvent;
import co.galnotor.shark.events.PutAnswerEvent;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.QuestionType;

public class SingleChoiceViewHolder extends BaseChoiceViewHolder
        implements View.OnClickListener, Checkable {

    @BindView(R.id.single_choice_radio_button)
    protected RadioButton radioButton;

    @BindView(R.id.web_view_single_choice_phrase)
    protected WebView phraseWebView;

    public SingleChoiceViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindChoice(Question question, Section section, Choice choice, Answer answer, int position) {
        this.question = question;
        this.choice = choice;

        phraseWebView.loadDataWithBaseURL(null, choice.getPhrase(), "text/html", "utf-8", null);

        // The radio is checked exactly when a saved answer exists. setChecked posts no event, so
        // binding creates no answers.
        setChecked(answer != null);
    }

    @Override
    public void setChecked(boolean checked) {
        Timber.d("Checked Choice");
        // Checked state lives only in the RadioButton, and isChecked reads it back from there.
        radioButton.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return radioButton.isChecked();
    }

    @Override
    public void toggle() {
        // Delegates to the RadioButton, so onClick sees the result through isChecked.
        radioButton.toggle();
    }

    /**
     * Toggles first, then posts based on the new state: checking posts an answer, unchecking posts
     * a ChoiceAnswerClearedEvent.
     */
    @Override
    public void onClick(View v) {
        toggle();

        if (isChecked()) {
            // Tapping an unchecked card, for example, checks it and posts a CHOICE answer for this
            // choice id under QuestionType.SINGLE_CHOICE.
            eventBus.post(new PutAnswerEvent(
                    question.getId(),
                    choice,
                    new AnswerBuilder(question.getId(), choice.getId(), AnswerType.CHOICE),
                    QuestionType.SINGLE_CHOICE
            ));

        } else {
            eventBus.post(new ChoiceAnswerClearedEvent(choice, question.getId()));
        }
    }

    /**
     * Reached through the view binder's debounced listener; it forwards to onClick so both tap
     * paths share one handler.
     */
    @OnClick(R.id.touch_intercept)
    public void onTouch(View view) {
        onClick(view);
    }
}
