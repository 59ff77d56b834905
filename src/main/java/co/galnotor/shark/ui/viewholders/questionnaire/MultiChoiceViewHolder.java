/*
 * Shows one choice of a multi-choice question as HTML in a WebView beside a CheckBox. Whenever a
 * click changes the checked state, it posts either an answer or a clear event. The Checkable
 * methods all delegate to the CheckBox, so the holder keeps no separate selected flag.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import co.galnotor.shark.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Checkable;

import butterknife.BindView;

import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.QuestionType;
import co.galnotor.shark.events.ChoiceAnswerClearedEvent;
import co.galnotor.shark.events.PutAnswerEvent;

public class MultiChoiceViewHolder extends BaseChoiceViewHolder implements View.OnClickListener, Checkable {
    @BindView(R.id.multi_choice_web_view)
    protected WebView textView;
    @BindView(R.id.multi_choice_checkbox)
    protected CheckBox checkBox;
    @BindView(R.id.touch_intercept)
    protected View touchIntercept;

    private Choice selectedChoice;

    public MultiChoiceViewHolder(View itemView) {
        super(itemView);
        checkBox.setOnClickListener(this);
        itemView.setOnClickListener(this);
        // Clicks on the row, the CheckBox and touchIntercept all reach the same onClick.
        touchIntercept.setOnClickListener(this);
    }

    @Override
    public void bindChoice(Question question, Section section, Choice choice, Answer answer, int position) {
        this.question = question;
        this.selectedChoice = choice;
        choiceId = choice.getId();
        textView.loadDataWithBaseURL(null, choice.getPhrase(), "text/html", "utf-8", null);
        // The box is checked exactly when a saved answer exists for this choice, so a recycled row
        // drops its previous state.
        setChecked(answer != null);
    }

    @Override
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void toggle() {
        checkBox.toggle();
    }

    @Override
    public void onClick(View v) {
        // A CheckBox has already toggled itself before its click listener runs, so only clicks
        // from the row or touchIntercept toggle it here. The event posted next then follows the
        // new state.
        if (!(v instanceof CheckBox)) {
            toggle();
        }
        if (isChecked()) {
            this.eventBus.post(new PutAnswerEvent(question.getId(), this.selectedChoice,
                    new AnswerBuilder(question.getId(), this.selectedChoice.getId(), AnswerType.CHOICE), QuestionType.MULTI_CHOICE));
        } else {
            this.eventBus.post(new ChoiceAnswerClearedEvent(this.selectedChoice, question.getId()));
        }
    }
}
