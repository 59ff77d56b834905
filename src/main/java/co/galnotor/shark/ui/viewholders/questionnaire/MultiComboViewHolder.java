/*
 * Renders one choice of a multi-combo question as a card and turns user input into EventBus
 * events. For a non-exclusive choice, bindChoice fills a spinner with a hint entry followed by the
 * section's combo items and restores the saved selection. For an exclusive choice it hides the
 * spinner and highlights the card when answered. onClick answers exclusive choices, while the
 * spinner callbacks answer or clear non-exclusive ones. bindChoice must run before these, since
 * they read choice2 and question.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;

import timber.log.Timber;

import co.galnotor.shark.R;
import co.galnotor.shark.events.ChoiceAnswerClearedEvent;
import co.galnotor.shark.events.PutAnswerEvent;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.ComboItem;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.QuestionType;
import co.galnotor.shark.ui.adapters.ComboSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MultiComboViewHolder extends BaseChoiceViewHolder
        implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * The choice from the latest bindChoice; onClick, onItemSelected and onNothingSelected all
     * read it.
     */
    private Choice choice2;
    /**
     * Built on the first non-exclusive bind and refilled afterwards through setItems, so a
     * recycled holder keeps one adapter on its spinner.
     */
    private ComboSpinnerAdapter comboAdapter;


    @BindView(R.id.web_view_choice_phrase)
    protected WebView phraseWebView;

    @BindView(R.id.spinner_combo_item)
    protected Spinner comboItemSpinner;

    @BindView(R.id.linear_layout_combo_card)
    protected LinearLayout itemLinearLayout;

    public MultiComboViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindChoice(Question question, Section section, Choice choice, Answer answer, int position) {
        this.question = question;
        this.choice2 = choice;

        phraseWebView.loadDataWithBaseURL(null, choice.getPhrase(), "text/html", "utf-8", null);

        // Removed before the items and selection change and set again only after they are in
        // place, so the listener isn't attached while this method alters them.
        comboItemSpinner.setOnItemSelectedListener(null);

        if (!choice.isExclusive()) {
            List<ComboItem> comboItems = section.getComboItems();

            // Sized one larger than the combo items to hold the hint at index 0, which has id 0;
            // for example, 3 combo items give a 4-entry list.
            List<ComboItem> items = new ArrayList<>(comboItems.size() + 1);
            ComboItem hintItem =
                    new ComboItem(0, itemView.getContext().getString(R.string.hint_combo_spinner), 0);
            items.add(hintItem);
            items.addAll(comboItems);

            if (comboAdapter == null) {
                comboAdapter = new ComboSpinnerAdapter(itemView.getContext(), items);
                comboItemSpinner.setAdapter(comboAdapter);
            } else {
                comboAdapter.setItems(items);
            }

            // Selects the index whose item id equals the saved combo item id. With items [hint 0,
            // id 5, id 9] and saved id 9, the spinner goes to index 2; if no id matches,
            // setSelection isn't called.
            if (answer != null) {
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    if (items.get(i).getId() == answer.getComboItemId()) {
                        comboItemSpinner.setSelection(i);
                        break;
                    }
                }
            } else {
                comboItemSpinner.setSelection(0);
            }

            comboItemSpinner.setOnItemSelectedListener(this);

            comboItemSpinner.setVisibility(View.VISIBLE);
            itemLinearLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // Exclusive choices carry no combo value, so the spinner is hidden and the card is
            // yellow only when an answer exists.
            comboItemSpinner.setVisibility(View.GONE);
            itemLinearLayout.setBackgroundColor(answer != null ? Color.YELLOW : Color.TRANSPARENT);
        }
    }

    @Override
    public void onClick(View v) {
        // Only exclusive choices react to a card tap. The answer carries no combo item, and the
        // card turns yellow at once without waiting for a rebind.
        if (choice2.isExclusive()) {
            eventBus.post(new PutAnswerEvent(
                    question.getId(),
                    choice2,
                    new AnswerBuilder(question.getId(), choice2.getId(), AnswerType.COMBO),
                    QuestionType.MULTI_COMBO));

            itemLinearLayout.setBackgroundColor(Color.YELLOW);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Timber.d("On Item Selected.");

        // Position 0 is the hint entry: choosing it posts a ChoiceAnswerClearedEvent, not an answer.
        if (position != 0) {
            // The adapter holds the same list as the spinner, hint included, so the position maps
            // straight to an item; position 3 is the third section item.
            ComboItem comboItem = comboAdapter.getItem(position);
            eventBus.post(new PutAnswerEvent(
                    question.getId(),
                    choice2,
                    new AnswerBuilder(question.getId(), choice2.getId(), AnswerType.COMBO)
                            .setComboItem(comboItem),
                    QuestionType.MULTI_COMBO
            ));
        } else {
            eventBus.post(new ChoiceAnswerClearedEvent(choice2, question.getId()));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Timber.d("On Item Nothing Selected.");

        eventBus.post(new ChoiceAnswerClearedEvent(choice2, question.getId()));
    }
}
