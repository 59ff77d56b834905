/*
 * Base for questionnaire choice rows. The constructor injects the EventBus and binds views, then
 * bind sets up the optional hint button before handing the rest to the subclass's bindChoice.
 * Subclass constructors can use bound views as soon as super returns, because binding happens here
 * first.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import co.galnotor.shark.R;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.Components;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.events.ChoiceHintClickedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseChoiceViewHolder extends RecyclerView.ViewHolder {
    @Inject
    protected transient EventBus eventBus;
    @BindView(R.id.image_button_show_hint_choice)
    protected View imageViewHint;
    protected int choiceId;
    protected Question question;
    protected Choice choice;


    public BaseChoiceViewHolder(View itemView) {
        super(itemView);
        Components.getViewHolderComponent().injectChoiceHolder(this);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Question question, Section section, Choice choice, Answer answer, int position) {
        // An empty or null hint hides the button with INVISIBLE, which unlike GONE keeps its
        // layout space.
        if (!TextUtils.isEmpty(choice.getPhraseHint())) {
            imageViewHint.setVisibility(View.VISIBLE);
            // The listener captures this bind's question and choice, and each rebind of a recycled
            // holder replaces it. The event carries the question id, the clicked view and the hint
            // text.
            imageViewHint.setOnClickListener(v -> eventBus.post(new ChoiceHintClickedEvent(question.getId(), v, choice.getPhraseHint())));
        } else {
            imageViewHint.setVisibility(View.INVISIBLE);
        }

        bindChoice(question, section, choice, answer, position);
    }

    protected abstract void bindChoice(Question question, Section section, Choice choice, Answer answer, int position);
}
