/*
 * Renders one entry-type choice of a question as an editable field and turns edits into answer
 * events on the EventBus. bindChoice stores the question, choice, id and position, and refills the
 * field with the saved answer. It then sets the input type, filters and validators from the
 * question's input type; exclusive choices hide the field and only change the card background.
 * Clicks go to onClick, which posts an answer for exclusive choices, opens a date picker for DATE
 * input, or focuses the field and raises the keyboard. afterTextChanged posts a PutAnswerEvent for
 * non-empty text and a ChoiceAnswerClearedEvent when the field is empty.
 */
package co.galnotor.shark.ui.viewholders.questionnaire;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;

import co.galnotor.shark.R;
import co.galnotor.shark.Shark;
import co.galnotor.shark.DateFormats;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.InputType;
import co.galnotor.shark.domain.enums.QuestionType;
import co.galnotor.shark.events.ChoiceAnswerClearedEvent;
import co.galnotor.shark.events.PutAnswerEvent;
import co.galnotor.shark.ui.miscellaneous.NumberInputFilter;
import co.galnotor.shark.ui.validation.CountryPhoneValidator;
import co.galnotor.shark.ui.validation.EmailValidator;
import co.galnotor.shark.ui.validation.InputTypeValidator;
import co.galnotor.shark.ui.validation.LengthValidator;

import timber.log.Timber;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.RegexpValidator;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

public class EntryViewHolder extends BaseChoiceViewHolder implements TextWatcher, View.OnClickListener {

    @BindView(R.id.edit_text_choice_entry)
    protected MaterialEditText valueEditText;
    @BindView(R.id.layout_entry_card)
    protected ViewGroup itemTableLayout;
    private Choice entryChoice;
    private int position;
    /**
     * Non-null only after a PHONE binding. afterTextChanged passes the text through its c method
     * only while this is set.
     */
    private com.d.a.b_2 phoneFormatter;
    private final Context context;

    public EntryViewHolder(View v) {
        super(v);
        this.context = v.getContext();
        // The whole row sends its clicks to onClick, so tapping anywhere in the row focuses the
        // field or opens the picker.
        v.setOnClickListener(this);
        MaterialEditText valueEditText = this.valueEditText;
        valueEditText.setPrimaryColor(R.color.primary_light);
        valueEditText.setFloatingLabel(2);
        valueEditText.setAutoValidate(true);
        valueEditText.setValidateOnFocusLost(true);
        valueEditText.setShowClearButton(true);
        valueEditText.setSingleLineEllipsis(true);
    }

    @Override
    public void bindChoice(Question question, Section section, Choice entry, Answer answer, int position) {
        this.question = question;
        this.entryChoice = entry;
        choiceId = entry.getId();
        this.position = position;
        valueEditText.setFloatingLabelText(Html.fromHtml(entry.getPhrase()));
        valueEditText.setFloatingLabelAlwaysShown(true);
        // The watcher is removed while the recycled field is refilled. Otherwise setText would
        // fire afterTextChanged and post an answer, or a ChoiceAnswerClearedEvent, for the wrong
        // question.
        valueEditText.removeTextChangedListener(this);
        // A null answer empties the field, so a recycled row does not show the previous choice's
        // text.
        if (answer != null) {
            valueEditText.setText(answer.getValue());
        } else {
            valueEditText.setText(null);
        }
        // Validators are cleared on every bind so that ones added for a previous choice's input
        // type do not pile up on a recycled field. The switch below adds the validators for this
        // question.
        valueEditText.clearValidators();
        valueEditText.addTextChangedListener(this);
        valueEditText.setVisibility(View.VISIBLE);

        if (!entry.isExclusive()) {
            // The width in ems is the larger of the hint string's length and (int) log10 of
            // maxValue, which is one less than its digit count. For example, maxValue 1000 gives
            // 3, so a 10-character hint wins with 10. A maxValue of 0 gives -Infinity, which casts
            // to Integer.MIN_VALUE, so the hint length is used.
            valueEditText.setMaxEms(
                    Math.max(itemView.getResources().getString(R.string.entry_hint).length(), (int) Math.log10(question.getMaxValue())));
            InputType inputType = InputType.fromType(question.getInputType());
            valueEditText.setFocusableInTouchMode(true);
            // Reset on every non-exclusive bind, so a holder recycled from a PHONE question stops
            // passing text through c.
            phoneFormatter = null;
            switch (inputType) {
                case DATE:
                    // The field cannot take focus, so it cannot be typed into. A tap reaches
                    // onClick through the listener set next, and onClick opens the date picker.
                    valueEditText.setFocusable(false);
                    valueEditText.setOnClickListener(this);
                    break;
                case TEXT:
                    valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                    // An empty filter array drops length or number filters left on this recycled
                    // field by an earlier binding.
                    valueEditText.setFilters(new InputFilter[0]);
                    valueEditText.setMinCharacters(question.getMinInputLength());
                    valueEditText.setMaxCharacters(question.getMaxInputLength());
                    valueEditText.addValidator(new LengthValidator(context.getString(R.string.warn_message_invalid_interval_length),
                            question.getMinInputLength(), question.getMaxInputLength()));
                    break;
                case NUMERIC:
                    // Signed whole numbers. NumberInputFilter receives maxValue and the NUMERIC
                    // type, and InputTypeValidator checks the value against minValue and maxValue.
                    valueEditText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER
                            | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
                    valueEditText.addValidator(new InputTypeValidator(context.getString(R.string.warn_message_invalid_interval_value),
                            question.getMinValue(), question.getMaxValue(), InputType.NUMERIC));
                    valueEditText.setFilters(new InputFilter[]{new NumberInputFilter(question.getMaxValue(), InputType.NUMERIC)});
                    break;
                case DECIMAL:
                    // Same setup as NUMERIC, with the decimal-point flag added and DECIMAL passed
                    // to the validator and the filter.
                    valueEditText.setInputType(android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
                            | android.text.InputType.TYPE_CLASS_NUMBER
                            | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
                    valueEditText.addValidator(new InputTypeValidator(context.getString(R.string.warn_message_invalid_interval_value),
                            question.getMinValue(), question.getMaxValue(), InputType.DECIMAL));
                    valueEditText.setFilters(new InputFilter[]{new NumberInputFilter(question.getMaxValue(), InputType.DECIMAL)});
                    break;
                case INTEGER:
                    valueEditText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER
                            | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED);
                    valueEditText.addValidator(new InputTypeValidator(context.getString(R.string.warn_message_invalid_interval_value),
                            question.getMinValue(), question.getMaxValue(), InputType.INTEGER));
                    valueEditText.setFilters(new InputFilter[]{new NumberInputFilter(question.getMaxValue(), InputType.INTEGER)});
                    break;
                case EMAIL:
                    valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                    valueEditText.addValidator(new EmailValidator(context.getString(R.string.error_message_invalid_email_address)));
                    valueEditText.setMaxCharacters(question.getMaxInputLength());
                    valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(question.getMaxInputLength())});
                    break;
                case CUSTOM:
                    valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                    // With no input format, no regex validator is added, so any text up to
                    // maxInputLength passes validation.
                    if (!TextUtils.isEmpty(question.getInputFormat())) {
                        valueEditText.addValidator(new RegexpValidator(context.getString(R.string.error_message_invalid_format), question.getInputFormat()));
                    }
                    valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(question.getMaxInputLength())});
                    break;
                case PHONE:
                    valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                    valueEditText.addValidator(new CountryPhoneValidator(context.getString(R.string.error_message_invalid_phone_number)));
                    // The limit is maxInputLength plus 5: a maxInputLength of 10 allows 15
                    // characters, and both the counter and the LengthFilter use it.
                    int length = question.getMaxInputLength() + 5;
                    valueEditText.setMaxCharacters(length);
                    valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
                    phoneFormatter = new com.d.a.b_2(Locale.getDefault().getCountry().toLowerCase(Locale.getDefault()),
                            Shark.getInstance());
                    break;
            }
            // Non-exclusive entries always reset the card background, which clears any yellow left
            // on this recycled holder by an exclusive binding.
            itemTableLayout.setBackgroundColor(Color.TRANSPARENT);
            valueEditText.validate();
        } else {
            valueEditText.setVisibility(View.GONE);
            // An exclusive entry has no text. Its card is yellow when an answer exists and
            // transparent otherwise.
            int background = answer != null ? Color.YELLOW : Color.TRANSPARENT;
            itemTableLayout.setBackgroundColor(background);
        }
    }

    @Override
    public void onClick(View v) {
        // The tap itself answers an exclusive entry: the AnswerBuilder carries no value, and the
        // card turns yellow without waiting for a rebind.
        if (this.entryChoice.isExclusive()) {
            this.eventBus.post(new PutAnswerEvent(question.getId(), entryChoice, new AnswerBuilder(question.getId(), choiceId, AnswerType.ENTRY), QuestionType.MULTI_ENTRY));
            itemTableLayout.setBackgroundColor(Color.YELLOW);
        } else {
            if (InputType.DATE.toType().equals(question.getInputType())) {
                final Calendar calendar = Calendar.getInstance();
                // The chosen date is written to the field using DateFormats.dayMonthYearFormat.
                // That fires afterTextChanged, which posts the date as the answer.
                DatePickerDialog.OnDateSetListener onDateSetListener = (v1, year, monthOfYear, dayOfMonth) -> {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, monthOfYear);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    valueEditText.setText(DateFormats.dayMonthYearFormat.format(calendar.getTime()));
                };
                // An empty or unparsable field leaves the calendar at the current date, so the
                // picker opens on today. A parsable value opens the picker on that date.
                try {
                    calendar.setTime(DateFormats.dayMonthYearFormat.parse(valueEditText.getText().toString()));
                } catch (ParseException e) {
                    Timber.w("EditText date format is wrong");
                }
                DatePickerDialog datePickerDialog = new DatePickerDialog(itemView.getContext(), onDateSetListener, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            } else {

                // Show the soft keyboard
                InputMethodManager imm = (InputMethodManager) this.itemView.getContext()
                                                                    .getSystemService(
                                                                            Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(valueEditText, InputMethodManager.SHOW_IMPLICIT);
                valueEditText.requestFocus();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher is detached around setText so that replacing the text does not call
        // afterTextChanged again and loop. The cursor then goes to the end of the new text, for
        // example index 12 for a 12-character result.
        if (phoneFormatter != null) {
            valueEditText.removeTextChangedListener(this);
            String result = phoneFormatter.c(s.toString());
            valueEditText.setText(result);
            int selection = result.length();
            valueEditText.setSelection(selection);
            valueEditText.addTextChangedListener(this);
        }
        String value = s.toString();
        // A non-empty value is posted as an answer. Clearing the field sends a
        // ChoiceAnswerClearedEvent for this choice instead.
        if (!TextUtils.isEmpty(value)) {
            this.eventBus.post(new PutAnswerEvent(question.getId(), this.entryChoice,
                    new AnswerBuilder(question.getId(), choiceId, AnswerType.ENTRY).setValue(value), QuestionType.MULTI_ENTRY));
        } else {
            this.eventBus.post(new ChoiceAnswerClearedEvent(this.entryChoice, question.getId()));
        }
    }
}
