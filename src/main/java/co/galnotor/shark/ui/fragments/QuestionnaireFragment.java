/*
 * Drives a paged questionnaire for one activity of a visit. onCreate reads the visit, activity and
 * questionnaire ids from the arguments, marks a new activity as partial and loads the
 * questionnaire. onResume builds one page per question, deletes the answers of questions the
 * VisibilityRuleEvaluator hides, and feeds the pages to a QuestionFragmentAdapter. The next button
 * runs the required-answer and section checks and then hands control to the subclass's
 * onNextValidated, while the previous button steps back one page. The page listener, registered in
 * onResume and removed in onPause, loads the selected question and refreshes the "n / total"
 * indicator, whose total is also recounted on each AnswerEnteredEvent.
 */
package co.galnotor.shark.ui.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import timber.log.Timber;

import co.galnotor.shark.R;
import co.galnotor.shark.Components;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.QuestionType;
import co.galnotor.shark.events.AnswerEnteredEvent;
import co.galnotor.shark.miscellaneous.VisibilityRuleEvaluator;
import co.galnotor.shark.ui.QuestionPage;
import co.galnotor.shark.ui.adapters.QuestionFragmentAdapter;
import co.galnotor.shark.ui.miscellaneous.DepthPageTransformer;
import co.galnotor.shark.ui.views.SharkHorizontalViewPager;
import co.galnotor.shark.util.DialogUtils;

import com.commonsware.cwac.pager.PageDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public abstract class QuestionnaireFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.view_pager_questionnaire) protected SharkHorizontalViewPager questionnaireViewPager;

    @BindView(R.id.footer_toolbar) protected Toolbar footerToolbar;

    @BindView(R.id.button_next) protected ImageButton nextButton;
    @BindView(R.id.button_previous) protected ImageButton previousButton;

    @BindView(R.id.text_view_questionnaire_indicator) protected TextView questionnaireIndicatorTextView;
    protected String visitId;
    protected String activityId;
    protected int questionnaireId;
    protected int surveyId;

    /**
     * Created on the first resume that finds questions; later resumes pass new data through
     * updateData instead of replacing it.
     */
    protected QuestionFragmentAdapter adapter;

    protected Questionnaire questionnaire;

    /**
     * Created in onResume only when the visit record exists, and kept across later resumes.
     */
    protected VisibilityRuleEvaluator evaluator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getFragmentComponent().inject(this);

        Bundle args = getArguments();

        visitId = args.getString("visitId");
        activityId = args.getString("activityId");

        Activity activity = realm.where(Activity.class)
                .equalTo("id", activityId)
                .findFirst();

        // The first time the activity is opened, its status moves from NEW to PARTIAL inside a
        // write transaction. The object is queried again within the transaction instead of reusing
        // the instance read above. An activity that the clean-up deleted is left alone (its screen
        // closes).
        if (activity != null && ActivityStatus.fromStatus(activity.getStatus()) == ActivityStatus.NEW) {
            realm.executeTransaction(realm1 -> {
                Activity activity1 = realm1.where(Activity.class)
                        .equalTo("id", activityId)
                        .findFirst();
                activity1.setStatus(ActivityStatus.PARTIAL.getStatus());
            });
        }

        String tempQuestionnaireId = args.getString("questionnaireId");
        if (tempQuestionnaireId == null || tempQuestionnaireId.isEmpty()) {
            Timber.e("Questionnaire Fragment onCreate called with null or empty questionnaireID");
        } else {
            // Integer.valueOf turns "12" into 12 and throws NumberFormatException if the text is
            // not a number.
            questionnaireId = Integer.valueOf(tempQuestionnaireId);
        }
        setHasOptionsMenu(true);
        // If no id was given, questionnaireId keeps its prior value (0 on a new fragment). When
        // the query finds nothing, questionnaire stays null and onResume skips building pages.
        questionnaire = realm.where(Questionnaire.class)
                .equalTo("id", questionnaireId)
                .findFirst();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        footerToolbar.setVisibility(View.VISIBLE);

        this.questionnaireViewPager.setPageTransformer(true, new DepthPageTransformer());
        this.questionnaireViewPager.setLocked(true);
        this.nextButton.setOnClickListener(view1 -> goToNextQuestion());
        this.previousButton.setOnClickListener(view1 -> goToPreviousQuestion());
    }

    @Override
    public void onResume() {
        super.onResume();

        setActivityLoading(false);

        // Paired with the removal in onPause, so the fragment reacts to page changes only while it
        // is resumed.
        questionnaireViewPager.addOnPageChangeListener(this);

        final List<Question> questions;
        if (questionnaire != null) {
            questions = questionnaire.getQuestions();

            Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
            // The survey id is read only when a visit record was found.
            if (visit != null) {
                surveyId = visit.getSurveyId();
            }

            if (evaluator == null && visit != null) {
                // The evaluator is kept across resumes; the activity passed to it is looked up
                // fresh from Realm.
                evaluator = new VisibilityRuleEvaluator(realm, visit, realm.where(Activity.class).equalTo("id", activityId).findFirst(), questionnaire);
            }

            // Reordering a managed Realm list changes stored data, so it has to run inside a write
            // transaction. Pages follow position order: positions 3, 1, 2 become 1, 2, 3.
            realm.executeTransaction(realm1 -> Collections.sort(
                    questions,
                    (question1, question2) -> question1.getPosition() - question2.getPosition()
            ));
            // questionsMap is keyed by question id. allFragments gets a page for every question,
            // and visibleFragments gets only the pages the evaluator shows, both in position
            // order.
            SparseArray<Question> questionsMap = new SparseArray<>(questions.size());
            List<QuestionPage> allFragments = new ArrayList<>(questions.size());
            List<PageDescriptor> visibleFragments = new ArrayList<>(questions.size());
            QuestionPage questionPage;
            for (Question question : questions) {
                questionPage = new QuestionPage(question.getPhrase(), question.getId(), visitId, activityId, questionnaireId);
                if (evaluator.isQuestionVisible(question)) {
                    visibleFragments.add(questionPage);
                } else {
                    // Answers of a hidden question are removed
                    try {
                        // Only this activity's answers are deleted. A NullPointerException here is
                        // logged, and the page is still added to allFragments.
                        realm.executeTransaction(realm1 ->
                                realm1.where(Answer.class).equalTo("questionId", question.getId()).equalTo("activityId", activityId).findAll().deleteAllFromRealm()
                        );
                    } catch (NullPointerException e) {
                        Timber.e("npe at clear answers for invisible question");
                    }
                }
                allFragments.add(questionPage);
                questionsMap.put(question.getId(), question);
            }
            // Once the pages are built, the stored list is reordered by id, so the list ends in id
            // order while the pages keep position order.
            realm.executeTransaction(realm1 ->
                    Collections.sort(questions, (question1, question2) -> question1.getId() - question2.getId())
            );

            // With no questions no adapter is set, so the navigation and indicator methods that
            // test adapter for null do nothing.
            if (!questions.isEmpty()) {
                if (adapter == null) {
                    adapter = new QuestionFragmentAdapter(
                            realm, getChildFragmentManager(), questionsMap, allFragments, visibleFragments, evaluator
                    );
                    questionnaireViewPager.setAdapter(adapter);
                } else {
                    adapter.updateData(questionsMap, allFragments, visibleFragments);
                }
            } else {
                Timber.d("Questionnaire has no question");
            }
        }
        // Runs even when questionnaire is null; updatePageIndicator then returns early because
        // there is no adapter.
        refreshActivity();
        updatePageIndicator();
    }

    @Override
    public void onPause() {
        super.onPause();
        questionnaireViewPager.removeOnPageChangeListener(this);
    }

    protected void goToNextQuestion() {
        if (adapter != null) {
            // The adapter maps the current pager position to the id of the question shown there.
            Question question = realm.where(Question.class)
                    .equalTo("id", adapter.getQuestionIdAt(questionnaireViewPager.getCurrentItem()))
                    .findFirst();

            // The section check and its toast run only after the required-answer check passes, so
            // each tap shows at most one error toast.
            if (checkQuestionConstraint(question) && checkSectionAnswers(question)) {
                onNextValidated();
            }
        }
    }

    /**
     * Returns false after a toast naming the section when a section of a non-SINGLE_ENTRY question
     * is visible and required but has no answer for this activity. A section counts only if at
     * least one of its choices is visible, and the break stops at the first visible choice, so
     * each section is queried once. Example: a required section with choice A hidden, choice B
     * visible and no answer rows for its section id fails, while one whose choices are all hidden
     * is skipped.
     */
    private boolean checkSectionAnswers(Question question) {
        if (QuestionType.fromType(question.getType()) == QuestionType.SINGLE_ENTRY) {
            return true;
        }

        // Without a Realm instance no section is checked and the question passes.
        if (realm != null) {
            for (Section section : question.getSections()) {
                if (!evaluator.isSectionVisible(question, section) || !evaluator.isSectionRequired(question, section)) {
                    continue;
                }
                for (Choice choice : section.getChoices()) {
                    if (evaluator.isChoiceVisible(question, choice)) {
                        long count = realm.where(Answer.class)
                                .equalTo("activityId", activityId)
                                .equalTo("questionId", question.getId())
                                .equalTo("choiceSetSectionId", section.getId())
                                .count();

                        if (count <= 0) {
                            DialogUtils.showErrorToast(
                                    getActivity(),
                                    getString(R.string.toast_message_section_must_error, section.getDisplayName())
                            );
                            return false;
                        }
                        break;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Checks only questions the evaluator marks required. SINGLE_ENTRY and INFORMATION questions
     * need at least one answer row for this activity. For other types, the first visible choice
     * found in a visible section decides the result, and the answer may belong to any section. A
     * required question whose choices are all hidden passes.
     */
    private boolean checkQuestionConstraint(Question question) {
        if (evaluator.isQuestionRequired(question)) {
            if (QuestionType.fromType(question.getType()) == QuestionType.SINGLE_ENTRY || QuestionType.fromType(question.getType()) == QuestionType.INFORMATION) {
                long count = realm.where(Answer.class)
                        .equalTo("activityId", activityId)
                        .equalTo("questionId", question.getId())
                        .count();

                if (count <= 0) {
                    DialogUtils.showErrorToast(
                            getActivity(),
                            getString(R.string.toast_message_must_constraint_error)
                    );
                    return false;
                }
                return true;
            }
            for (Section section : question.getSections()) {
                if (!evaluator.isSectionVisible(question, section)) {
                    continue;
                }
                for (Choice choice : section.getChoices()) {
                    if (evaluator.isChoiceVisible(question, choice)) {
                        long count = realm.where(Answer.class)
                                .equalTo("activityId", activityId)
                                .equalTo("questionId", question.getId())
                                .count();

                        if (count <= 0) {
                            DialogUtils.showErrorToast(
                                    getActivity(),
                                    getString(R.string.toast_message_must_constraint_error)
                            );
                            return false;
                        }
                        return true;
                    }
                }
            }
        }
        return true;
    }

    private void goToPreviousQuestion() {
        // On the first page nothing happens and the host activity is not notified.
        if (questionnaireViewPager.getCurrentItem() - 1 >= 0) {
            questionnaireViewPager.setCurrentItem(questionnaireViewPager.getCurrentItem() - 1, true);
            activity.onPreviousQuestion();
        }
    }

    protected abstract void onNextValidated();

    /**
     * Example: with 10 pages and the pager on index 2 the text is "3 / 10"; with no pages it is "0
     * / 0". Previous is disabled only on index 0.
     */
    protected void updatePageIndicator() {
        if (adapter != null) {
            int count = adapter.getCount();
            int currentItemIndex = questionnaireViewPager.getCurrentItem();
            String indicatorText = String.format(Locale.getDefault(),
                    "%d / %d", (count > 0) ? (currentItemIndex + 1) : 0, count);
            questionnaireIndicatorTextView.setText(indicatorText);

            boolean hasPrevious = currentItemIndex > 0;
            previousButton.setEnabled(hasPrevious);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter != null) {
            // Child page fragments are looked up with the adapter's title for the position as
            // their tag. If none is attached yet, an info toast is shown instead of loading the
            // question.
            String fragmentTag = adapter.getTitle(position);
            QuestionFragment fragment = (QuestionFragment) getChildFragmentManager()
                    .findFragmentByTag(fragmentTag);
            if (fragment == null) {
                DialogUtils.showInfoToast(activity, R.string.toast_error_loading_question);
            } else {
                fragment.loadQuestion();
            }
        }
        // Called even without an adapter, in which case updatePageIndicator does nothing.
        updatePageIndicator();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Subscribe
    public void onAnswerEnteredUpdatePageCount(AnswerEnteredEvent event) {
        int visibleQuestions = 0;
        for (Question question : questionnaire.getQuestions()) {
            if (evaluator.isQuestionVisible(question)) {
                visibleQuestions++;
            }
        }
        if (questionnaireIndicatorTextView != null) {
            String indicatorText = questionnaireIndicatorTextView.getText().toString().split("/")[0].concat("/ ").concat(String.valueOf(visibleQuestions));
            questionnaireIndicatorTextView.setText(indicatorText);
        }
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.title_questionnaire);
    }
}
