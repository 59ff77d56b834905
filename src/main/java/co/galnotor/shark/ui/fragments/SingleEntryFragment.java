/*
 * Shows one text field for a single question and publishes every edit on the event bus.
 * onViewCreated reads the Question and Answer from the arguments, injects the bus, binds the view
 * and styles the field, then calls bindQuestion. bindQuestion fills in any saved answer and sets
 * the input type, validators and length filters according to the question's InputType. From then
 * on, afterTextChanged posts AnswerChangedEvent for non-empty text or SingleEntryClearedEvent for
 * empty text. DATE questions are the exception: they take no typing, and a click opens a date
 * picker that writes the chosen date into the field. The fragment detaches itself as a text
 * watcher around its own setText calls and while paused.
 */
package co.galnotor.shark.ui.fragments;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.Components;
import co.galnotor.shark.Config;
import co.galnotor.shark.R;
import co.galnotor.shark.Shark;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.enums.InputType;
import co.galnotor.shark.events.AnswerChangedEvent;
import co.galnotor.shark.events.SingleEntryClearedEvent;
import co.galnotor.shark.ui.miscellaneous.NumberInputFilter;
import co.galnotor.shark.ui.validation.CountryPhoneValidator;
import co.galnotor.shark.ui.validation.EmailValidator;
import co.galnotor.shark.ui.validation.InputTypeValidator;
import co.galnotor.shark.ui.validation.LengthValidator;

import com.d.a.b_2;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.RegexpValidator;

import timber.log.Timber;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment acts as its own TextWatcher and click listener. question has to be non-null,
 * because both bindQuestion and afterTextChanged dereference it.
 */
public class SingleEntryFragment extends Fragment implements TextWatcher, View.OnClickListener {

    @BindView(R.id.edit_text_choice_entry)
    protected MaterialEditText valueEditText;

    @Inject
    protected transient EventBus eventBus;

    private Question question;
    private Answer answer;
    /**
     * phoneNumberFormatter is assigned only in the PHONE branch of bindQuestion. Once it is
     * non-null, afterTextChanged replaces the text on every edit.
     */
    private b_2 phoneNumberFormatter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.card_view_single_entry, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The "answer" entry may be absent or null, which bindQuestion handles by clearing the
        // field. The "question" entry must be present.
        Bundle args = getArguments();

        question = args.getParcelable("question");
        answer = args.getParcelable("answer");

        // Injection happens before any watcher is attached, so eventBus is set by the time
        // afterTextChanged can run.
        Components.getFragmentComponent().inject(this);
        // ButterKnife.bind assigns valueEditText, and every step below depends on it.
        ButterKnife.bind(this, view);

        valueEditText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_NORMAL);
        valueEditText.setPrimaryColor(getResources().getColor(R.color.primary_light));
        // With auto-validation on, the validators added in bindQuestion run as the user types as
        // well as on focus loss.
        valueEditText.setAutoValidate(true);
        valueEditText.setValidateOnFocusLost(true);
        valueEditText.setShowClearButton(true);
        valueEditText.setSingleLineEllipsis(true);

        bindQuestion(question, answer);
    }

    /**
     * bindQuestion is public and reads only its parameters, so it can be called again to show a
     * different question in the same view.
     */
    public void bindQuestion(Question question, Answer answer) {
        // Detaching the watcher first keeps the preset text from posting an AnswerChangedEvent or
        // SingleEntryClearedEvent for a value the user never typed.
        valueEditText.removeTextChangedListener(this);

        if (answer != null)
            valueEditText.setText(answer.getValue());
        else
            valueEditText.setText(null);

        valueEditText.addTextChangedListener(this);

        // A switch on an enum throws NullPointerException if fromType returns null, so the
        // question's input type has to map to a constant.
        InputType inputType = InputType.fromType(question.getInputType());

        switch (inputType) {
            case TEXT:
                valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                valueEditText.setMinCharacters(question.getMinInputLength());
                valueEditText.setMaxCharacters(question.getMaxInputLength());
                valueEditText.addValidator(new LengthValidator(
                        this.getString(R.string.warn_message_invalid_interval_length),
                        question.getMinInputLength(),
                        question.getMaxInputLength()));
                // setFilters replaces any earlier filters with this one. For example, with a max
                // length of 50 the 51st character is rejected outright, while text shorter than
                // the minimum is only flagged by LengthValidator.
                valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(question.getMaxInputLength())});
                break;
            case DECIMAL:
                // The combined flags request a numeric keyboard that allows both a sign and a
                // decimal point.
                valueEditText.setInputType(android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED | android.text.InputType.TYPE_CLASS_NUMBER);
                valueEditText.addValidator(new InputTypeValidator(
                        this.getString(R.string.warn_message_invalid_interval_value),
                        question.getMinValue(),
                        question.getMaxValue(),
                        InputType.DECIMAL));
                // The range check is split in two: NumberInputFilter receives only the maximum and
                // the type, while InputTypeValidator also checks the minimum.
                valueEditText.setFilters(new InputFilter[]{new NumberInputFilter(question.getMaxValue(), InputType.DECIMAL)});
                break;
            case NUMERIC:
                valueEditText.setInputType(android.text.InputType.TYPE_NUMBER_FLAG_SIGNED | android.text.InputType.TYPE_CLASS_NUMBER);
                valueEditText.addValidator(new InputTypeValidator(
                        this.getString(R.string.warn_message_invalid_interval_value),
                        question.getMinValue(),
                        question.getMaxValue(),
                        InputType.NUMERIC));
                valueEditText.setFilters(new InputFilter[]{new NumberInputFilter(question.getMaxValue(), InputType.NUMERIC)});
                break;
            case INTEGER:
                valueEditText.setInputType(android.text.InputType.TYPE_NUMBER_FLAG_SIGNED | android.text.InputType.TYPE_CLASS_NUMBER);
                valueEditText.addValidator(new InputTypeValidator(
                        this.getString(R.string.warn_message_invalid_interval_value),
                        question.getMinValue(),
                        question.getMaxValue(),
                        InputType.INTEGER));
                valueEditText.setFilters(new InputFilter[]{new NumberInputFilter(question.getMaxValue(), InputType.INTEGER)});
                break;
            case CUSTOM:
                valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                // The regex validator is added only when an input format exists. Otherwise any
                // text within the length filter is accepted.
                if (!TextUtils.isEmpty(question.getInputFormat()))
                    valueEditText.addValidator(new RegexpValidator(
                            getString(R.string.error_message_invalid_format),
                            question.getInputFormat()));

                valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(question.getMaxInputLength())});
                break;
            case PHONE:
                valueEditText.setInputType(android.text.InputType.TYPE_NUMBER_FLAG_SIGNED | android.text.InputType.TYPE_CLASS_NUMBER);
                valueEditText.addValidator(new CountryPhoneValidator(
                        this.getString(R.string.error_message_invalid_phone_number)));

                // leave room for the separators the formatter inserts
                int maxInputLength = question.getMaxInputLength() + 5;
                valueEditText.setMaxCharacters(maxInputLength);
                valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});

                Timber.e("MaxInputLength %d", question.getMaxInputLength());

                // The country code comes from the default locale, lowercased. For example, a
                // device in Locale.US passes "us".
                phoneNumberFormatter = new b_2(Locale.getDefault().getCountry().toLowerCase(Locale.getDefault()), Shark.getInstance());
                break;
            case EMAIL:
                valueEditText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                valueEditText.addValidator(new EmailValidator(
                        this.getString(R.string.error_message_invalid_email_address)));
                valueEditText.setMaxCharacters(question.getMaxInputLength());
                valueEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(question.getMaxInputLength())});

                Timber.e("MaxInputLength %d", question.getMaxInputLength());
                break;
            case DATE:
                // A non-focusable field never brings up the keyboard, so clicks reach onClick. No
                // filters or validators are set for DATE.
                valueEditText.setFocusable(false);
                valueEditText.setOnClickListener(this);
                break;
        }
    }

    /**
     * Opens a DatePickerDialog that starts on the date already in the field, or on today, and
     * writes the picked date back.
     */
    @Override
    public void onClick(View v) {
        final Calendar calendar = Calendar.getInstance();

        // Calendar and DatePickerDialog both count months from 0, so month is passed through
        // without adjustment.
        DatePickerDialog.OnDateSetListener listener = (view, year, month, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // The watcher is attached while this runs, so the formatted date reaches
            // afterTextChanged and is posted as an AnswerChangedEvent.
            valueEditText.setText(Config.DateFormats.dayMonthYearFormat.format(calendar.getTime()));
        };

        try {
            // If the field is empty or not in dayMonthYearFormat, the ParseException leaves
            // calendar at the current time, so the dialog opens on today.
            calendar.setTime(Config.DateFormats.dayMonthYearFormat.parse(valueEditText.getText().toString()));
        } catch (ParseException e) {
            Timber.e("EditText date format is wrong");
        }

        new DatePickerDialog(getActivity(), listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching the watcher stops events from being posted while the fragment is paused.
        valueEditText.removeTextChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before adding keeps the fragment from being registered twice, which would make
        // every edit post its event twice.
        valueEditText.removeTextChangedListener(this);
        valueEditText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // The watcher is detached around setText so that replacing the text does not call
        // afterTextChanged again recursively. setSelection then moves the cursor to the end of the
        // new text.
        if (phoneNumberFormatter != null) {
            valueEditText.removeTextChangedListener(this);
            String formattedString = phoneNumberFormatter.c(editable.toString());
            valueEditText.setText(formattedString);
            valueEditText.setSelection(formattedString.length());
            valueEditText.addTextChangedListener(this);
        }


        String value = editable.toString();

        // A non-empty value is published as the answer; emptying the field clears the local answer
        // and posts a SingleEntryClearedEvent instead.
        if (!TextUtils.isEmpty(value))
            eventBus.post(new AnswerChangedEvent(value, question.getId()));
        else {
            // Clearing answer drops the saved value held by this fragment. Listeners learn of the
            // clear only through the posted SingleEntryClearedEvent.
            answer = null;
            eventBus.post(new SingleEntryClearedEvent(question.getId()));
        }
    }
}
