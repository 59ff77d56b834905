/*
 * Shows one questionnaire question for a visit and an activity, and saves the user's answers to
 * Realm as they pick, type, scan, slide or reorder them. onCreate reads the ids from the arguments
 * and loads the visit, activity and questionnaire. onResume then calls loadQuestion, which sorts
 * sections and choices, renders the phrase and picks a layout by question type: a child entry
 * fragment, a text-only view, or a list of choices with an expandable adapter that is also
 * draggable for ORDER. EventBus handlers ignore events for other question ids, write or delete
 * Answer rows inside transactions, keep choiceAdapter in step and call postDataChanged. onPause
 * rebuilds the activity's answer list for this question from the stored rows.
 */
package co.galnotor.shark.ui.fragments;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.events.AnswerChangedEvent;
import co.galnotor.shark.events.AnswerEnteredEvent;
import co.galnotor.shark.events.ChoiceAnswerClearedEvent;
import co.galnotor.shark.events.ChoicesReorderedEvent;
import co.galnotor.shark.events.ChoiceMovedEvent;
import co.galnotor.shark.events.OnProgressChangedEvent;
import co.galnotor.shark.events.SingleEntryClearedEvent;
import co.galnotor.shark.events.PutAnswerEvent;
import co.galnotor.shark.events.SeekBarTrackingStoppedEvent;
import co.galnotor.shark.events.BarcodeScannedEvent;
import co.galnotor.shark.events.ChoiceHintClickedEvent;
import co.galnotor.shark.util.CollectionUtils;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.RealmQueries;
import co.galnotor.shark.util.StringUtils;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.ChoiceExclusivenessScope;
import co.galnotor.shark.domain.enums.QuestionType;
import co.galnotor.shark.miscellaneous.VisibilityRuleEvaluator;
import co.galnotor.shark.ui.adapters.OrderAdapter;
import co.galnotor.shark.ui.adapters.base.QuestionnaireAdapter;
import co.galnotor.shark.ui.answers.AnswerSeekBarController;
import co.galnotor.shark.ui.miscellaneous.LinearLayoutManagerWithSmoothScroller;
import co.galnotor.shark.ui.viewholders.questionnaire.BaseChoiceViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.EntryViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.MultiChoiceViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.MultiComboViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.RatioViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.ScaleViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.SingleChoiceViewHolder;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import io.realm.RealmList;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionFragment extends BaseFragment
{

    @BindView(R.id.list_view_choices) protected RecyclerView choiceListRecyclerView;
    @BindView(R.id.single_entry_frame) protected FrameLayout singleEntryFrame;
    /**
     * The binder looks up this view and imageButtonHint as optional, so both can be null in
     * layouts that lack them.
     */
    @BindView(R.id.layout_hint) protected RelativeLayout hintLayout;
    @BindView(R.id.image_button_show_hint) protected ImageButton imageButtonHint;
    @BindView(R.id.web_view_phrase) protected WebView phraseWebView;
    @BindView(R.id.image_button_show_photos) protected ImageButton showPhotosImageButton;
    @BindView(R.id.fab_scroll_to_top) public FloatingActionButton fabScrollToTop;

    private String activityId;
    private String visitId;
    /**
     * Read from the visit in onCreate and set on the answers that this fragment's methods build.
     */
    private int surveyId;
    private int questionId;
    private Activity activity;
    private Question question;
    /**
     * The child fragment used for SINGLE_ENTRY questions. onResume removes the previous instance
     * before loadQuestion adds a fresh one.
     */
    private SingleEntryFragment singleEntryFragment;
    private RecyclerViewExpandableItemManager expandableManager;
    private RecyclerViewDragDropManager orderTouchHelper;
    private QuestionnaireAdapter choiceAdapter;
    /**
     * Built from the visit, activity and questionnaire, and passed to every choice adapter that
     * loadQuestion creates.
     */
    private VisibilityRuleEvaluator questionContext;
    /**
     * Filled only for RATIO questions, with one slider controller for each outer key of the
     * adapter's answer map. The seek-bar handlers look up their controller by the event's section
     * id.
     */
    private SparseArray<AnswerSeekBarController> ratioSliders;
    /**
     * Expansion state of the choice list. It is read in onCreateView and refreshed in
     * onSaveInstanceState; while it is null, the first build collapses every section.
     */
    private Parcelable recyclerViewState;
    /**
     * The outermost adapter that is set on the list. Once it exists and the list still has an
     * adapter, loadQuestion reuses choiceAdapter instead of building a new one.
     */
    private RecyclerView.Adapter wrappedAdapter;


    /**
     * The framework recreates fragments through this no-argument constructor, so all state travels
     * in the arguments Bundle set by newInstance.
     */
    public QuestionFragment()
    {
    }

    /**
     * Returns null, not a fragment, when visitId or activityId is null, so callers must check the
     * result. All four values are stored only in the non-null case.
     */
    public static QuestionFragment newInstance(int questionId, String visitId, String activityId, int questionnaireId) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle bundle = new Bundle();
        if (visitId != null && activityId != null) {
            bundle.putString("visitId", visitId);
            bundle.putString("activityId", activityId);
            bundle.putInt("questionId", questionId);
            bundle.putInt("questionnaireId", questionnaireId);
            fragment.setArguments(bundle);
        } else {
            timber.log.Timber.d("activityId shouldn't be null");
            fragment = null;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection runs first, ahead of the realm queries that follow.
        Components.getFragmentComponent().inject(this);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            try {
                this.activityId = bundle.getString("activityId");
                this.visitId = bundle.getString("visitId");
            } catch (NullPointerException npe) {
                timber.log.Timber.e("activityId threw npe");
            }
            // When activityId is missing, nothing below runs: activity and questionContext stay
            // null and questionId keeps its default of 0.
            if (activityId != null) {
                final Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
                this.surveyId = visit.getSurveyId();
                this.activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();
                // questionContext and questionId are set only when the activity row exists.
                if (activity != null) {
                    final Questionnaire questionnaire = realm.where(Questionnaire.class)
                            .equalTo("id", bundle.getInt("questionnaireId"))
                            .findFirst();
                    this.questionContext = new VisibilityRuleEvaluator(realm, visit, activity, questionnaire);
                    this.questionId = bundle.getInt("questionId");
                }
            }
        } else {
            timber.log.Timber.e("arguments for question frag was null");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        ButterKnife.bind(this, view);
        // Uses the same key that onSaveInstanceState writes; on first creation there is no Bundle
        // and the state starts as null.
        recyclerViewState = null != savedInstanceState
                ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager")
                : null;
        choiceListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs only when the scroll state changes. An offset of 150 shows the
                // button and an offset of 80 hides it; 100 itself also hides it.
                if (choiceListRecyclerView.computeVerticalScrollOffset() > 100) {
                    fabScrollToTop.show();
                }
                else {
                    fabScrollToTop.hide();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The removal is executed at once, so the replace in loadQuestion starts from an empty
        // frame rather than stacking a second entry fragment.
        if (singleEntryFragment != null) {
            FragmentManager fm = getChildFragmentManager();
            fm.beginTransaction().remove(singleEntryFragment).commit();
            fm.executePendingTransactions();
        }
        loadQuestion();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Runs only for questions that built a choice adapter; isValid skips the write when the
        // activity's Realm row is no longer valid.
        if (choiceAdapter != null && activity.isValid()) {
            final String id = activity.getId();
            realm.executeTransaction(transactionRealm -> {
                Activity transactionActivity = transactionRealm.where(Activity.class).equalTo("id", id).findFirst();
                // Keeps the answers of other questions and drops this question's answers. The next
                // step re-adds this question's rows straight from the Answer table, so the
                // activity's list matches what is stored, deletions included.
                List<Answer> filteredAnswers = CollectionUtils.filter(transactionActivity.getAnswers(), input -> input.getQuestionId().intValue() != questionId);
                transactionActivity.setAnswers(new RealmList<>(filteredAnswers.toArray(new Answer[filteredAnswers.size()])));
                transactionActivity.getAnswers().addAll(transactionRealm.where(Answer.class)
                        .equalTo("questionId", questionId)
                        .equalTo("activityId", id)
                        .findAll());
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (expandableManager != null) {
            // The field is updated as well, so a later loadQuestion on this same instance restores
            // the latest expansion.
            recyclerViewState = expandableManager.getSavedState();
            outState.putParcelable("RecyclerViewExpandableItemManager", expandableManager.getSavedState());
        }
    }

    @Override
    public String getTitle()
    {
        // For example, questionId 12 gives "Question : 12", with digits formatted for the default
        // locale.
        return String.format(Locale.getDefault(), "Question : %d", questionId);
    }

    public void loadQuestion()
    {
        setActivityLoading(false);
        // The question is cached after its first lookup, so sorting happens once per fragment
        // instance.
        if (question == null) {
            question = realm.where(Question.class).equalTo("id", questionId).findFirst();
            if (question != null) {
                if(question.getSections() != null) {
                    // Sorting a managed Realm list writes to it, so it needs a write transaction.
                    // Sections with positions 3, 1, 2 end up ordered 1, 2, 3.
                    realm.executeTransaction(unmanagedRealm -> {
                        Collections.sort(question.getSections(), (a, b) -> a.getPosition() - b.getPosition());
                    });
                }
                // Each section's choices are ordered by position in the same way, in a separate
                // transaction.
                realm.executeTransaction(unmanagedRealm -> {
                    for(Section cs: question.getSections()) {
                        if(cs.getChoices() != null) {
                            Collections.sort(cs.getChoices(), (a, b) -> a.getPosition() - b.getPosition());
                        }
                    }
                });
            }
        }
        if( question != null && question.getPhrase() != null) {
            // The phrase is treated as HTML markup and loaded with no base URL.
            phraseWebView.loadDataWithBaseURL(null, question.getPhrase(), "text/html", "utf-8", null);
            // The hint button and its tooltip are set up only when the phrase hint has text. Both
            // views are null-checked because they are optional bindings.
            if (!TextUtils.isEmpty(question.getPhraseHint())) {
                if (imageButtonHint != null) {
                    imageButtonHint.setVisibility(View.VISIBLE);
                }
                if (hintLayout != null) {
                    // A tap anywhere on the hint layout shows a tooltip below the hint button. It
                    // closes on a touch inside or outside, or after 3000 ms, and its width is
                    // capped at the display width minus 100.
                    hintLayout.setOnClickListener(v -> {
                        Tooltip.TooltipView mTopToolTip = Tooltip.make(
                                getActivity(),
                                new Tooltip.Builder().anchor(imageButtonHint, Tooltip.Gravity.BOTTOM)
                                        .closePolicy(new Tooltip.ClosePolicy()
                                                .insidePolicy(true, false)
                                                .outsidePolicy(true, false), 3000L)
                                        .text(question.getPhraseHint())
                                        .maxWidth(DialogUtils.getDisplayWidth(getActivity()) - 100)
                                        .withArrow(true)
                                        .withOverlay(true)
                                        .build()
                        );
                        mTopToolTip.setTextColor(-1);
                        mTopToolTip.show();
                    });
                }
            }
        }
        // The photos button becomes visible only when the question has at least one photo; this
        // method never hides it.
        if(question != null && !question.getPhotos().isEmpty()) {
            showPhotosImageButton.setVisibility(View.VISIBLE);
        }
        // Detached copies of this question's stored answers, with photo and video rows left out,
        // sorted by section id. The entry fragment and the choice adapters work on these copies,
        // not on managed rows.
        List<Answer> answers = realm.copyFromRealm(realm.where(Answer.class)
                .equalTo("activityId", activity.getId())
                .equalTo("questionId", questionId)
                .notEqualTo("type", AnswerType.PHOTO.getType())
                .notEqualTo("type", AnswerType.VIDEO.getType())
                .findAllSorted("choiceSetSectionId"));
        QuestionType questionType = QuestionType.fromType(question.getType());
        if (questionType == QuestionType.SINGLE_ENTRY) {
            singleEntryFrame.setVisibility(View.VISIBLE);
            choiceListRecyclerView.setVisibility(View.GONE);
            FragmentManager fm = this.getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            singleEntryFragment = new SingleEntryFragment();
            Bundle args = new Bundle();
            args.putParcelable("question", question);
            // The entry fragment gets the first stored answer, or null when nothing has been
            // answered yet.
            final Answer answer = CollectionUtils.isEmpty(answers) ? null : answers.get(0);
            args.putParcelable("answer", answer);
            singleEntryFragment.setArguments(args);
            // The tag "singleEntryFrag" names the child, and executePendingTransactions attaches
            // it before refreshActivity runs.
            fragmentTransaction.replace(R.id.single_entry_frame, singleEntryFragment, "singleEntryFrag");
            fragmentTransaction.commit();
            fm.executePendingTransactions();
            refreshActivity();
        } else if (questionType == QuestionType.INFORMATION) {
            singleEntryFrame.setVisibility(View.GONE);
            choiceListRecyclerView.setVisibility(View.GONE);
            imageButtonHint.setVisibility(View.VISIBLE);
            // With no choice list or entry frame shown, the hint layout is stretched to fill the
            // parent.
            hintLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            refreshActivity();
        } else {
            // The adapter is built on the first load and again for a new list view; later loads
            // take the else branch below and reuse it.
            if (wrappedAdapter == null || choiceListRecyclerView.getAdapter() == null) {
                expandableManager = new RecyclerViewExpandableItemManager(recyclerViewState);
                // Each question type gets an anonymous QuestionnaireAdapter that differs only in
                // the view holder class and card layout it inflates for child rows.
                switch (QuestionType.fromType(question.getType())) {
                    case SINGLE_CHOICE:
                        choiceAdapter = new QuestionnaireAdapter(expandableManager, question, answers, questionContext, realm)
                        {
                            @Override
                            public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType)
                            {
                                return createChoiceViewHolder(parent, viewType);
                            }

                            public BaseChoiceViewHolder createChoiceViewHolder(ViewGroup parent, int viewType)
                            {
                                return new SingleChoiceViewHolder(LayoutInflater.from(parent.getContext())
                                                                                .inflate(R.layout.card_view_choice, parent, false));
                            }
                        };
                        break;
                    case MULTI_CHOICE:
                        choiceAdapter = new QuestionnaireAdapter(expandableManager, question, answers, questionContext, realm)
                        {
                            @Override
                            public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType)
                            {
                                return createChoiceViewHolder(parent, viewType);
                            }

                            public BaseChoiceViewHolder createChoiceViewHolder(ViewGroup parent, int viewType)
                            {
                                return new MultiChoiceViewHolder(LayoutInflater.from(parent.getContext())
                                                                               .inflate(R.layout.card_view_multi_choice, parent, false));
                            }
                        };
                        break;
                    case SCALE:
                        choiceAdapter = new QuestionnaireAdapter(expandableManager, question, answers, questionContext, realm)
                        {
                            @Override
                            public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType)
                            {
                                return createChoiceViewHolder(parent, viewType);
                            }

                            public BaseChoiceViewHolder createChoiceViewHolder(ViewGroup parent, int viewType)
                            {
                                return new ScaleViewHolder(LayoutInflater.from(parent.getContext())
                                                                         .inflate(R.layout.card_view_scale, parent, false));
                            }
                        };
                        break;
                    case MULTI_ENTRY:
                        choiceAdapter = new QuestionnaireAdapter(expandableManager, question, answers, questionContext, realm)
                        {
                            @Override
                            public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType)
                            {
                                return createChoiceViewHolder(parent, viewType);
                            }

                            public BaseChoiceViewHolder createChoiceViewHolder(ViewGroup parent, int viewType)
                            {
                                return new EntryViewHolder(LayoutInflater.from(parent.getContext())
                                                                         .inflate(R.layout.card_view_entry, parent, false));
                            }
                        };
                        break;
                    case RATIO:
                        choiceAdapter = new QuestionnaireAdapter(expandableManager, question, answers, questionContext, realm)
                        {
                            @Override
                            public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType)
                            {
                                return createChoiceViewHolder(parent, viewType);
                            }

                            public BaseChoiceViewHolder createChoiceViewHolder(ViewGroup parent, int viewType)
                            {
                                return new RatioViewHolder(LayoutInflater.from(parent.getContext())
                                                                          .inflate(R.layout.card_view_ratio, parent, false));
                            }
                        };
                        // For example, an answer map with outer keys 4 and 7 yields two
                        // controllers, and a seek-bar event for section 7 reaches the second one.
                        ratioSliders = new SparseArray<>();
                        final SparseArray<SparseArray<Answer>> answerMap = choiceAdapter.getAnswerMap();
                        for (int i = 0; i < answerMap.size(); i++) {
                            final int key = answerMap.keyAt(i);
                            final SparseArray<Answer> valueAsA = answerMap.valueAt(i);
                            // Each controller gets its section's inner map of answers and the
                            // question's minimum and maximum values.
                            ratioSliders.put(key, new AnswerSeekBarController(this, valueAsA, question.getMinValue(), question.getMaxValue()));
                        }
                        break;
                    case MULTI_COMBO:
                        choiceAdapter = new QuestionnaireAdapter(expandableManager, question, answers, questionContext, realm)
                        {
                            @Override
                            public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType)
                            {
                                return createChoiceViewHolder(parent, viewType);
                            }

                            public BaseChoiceViewHolder createChoiceViewHolder(ViewGroup parent, int viewType)
                            {
                                return new MultiComboViewHolder(LayoutInflater.from(parent.getContext())
                                                                                .inflate(R.layout.card_view_combo, parent, false));
                            }
                        };
                        break;
                    case ORDER:
                        // ORDER questions use OrderAdapter plus a drag-and-drop manager, whose
                        // wrapper is added over the expandable wrapper further down.
                        orderTouchHelper = new RecyclerViewDragDropManager();
                        choiceAdapter = new OrderAdapter(this.expandableManager, question, answers, questionContext, realm);
                        break;
                    // these types get no choice adapter, so there is no list to wrap
                    case SINGLE_ENTRY:
                    case INFORMATION:
                    case PHOTO:
                        // SINGLE_ENTRY and INFORMATION are handled by the branches above, so only
                        // PHOTO returns here, and it does so before any list is set up or
                        // refreshActivity is called.
                        return;
                    default:
                        timber.log.Timber.e("Question fragment started with unknown question type");
                        return;
                }

                // The expandable wrapper goes directly around choiceAdapter; for ORDER the drag
                // wrapper is added on the outside, and the outermost wrapper is what the list
                // receives.
                this.wrappedAdapter = expandableManager.createWrappedAdapter(choiceAdapter);
                if (QuestionType.fromType(question.getType()) == QuestionType.ORDER) {
                    this.wrappedAdapter = orderTouchHelper.createWrappedAdapter(wrappedAdapter);
                }
                // With no saved state the manager's collapseAll call runs; a saved state is restored only
                // while the list is attached to a window.
                if (recyclerViewState == null) {
                    expandableManager.collapseAll();
                }
                else {
                    if (choiceListRecyclerView.isAttachedToWindow()) {
                        expandableManager.restoreState(recyclerViewState);
                    }
                }


                final com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator animator = new com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator();
                // Change animations are turned off for this list's items.
                animator.setSupportsChangeAnimations(false);

                choiceListRecyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this.getActivity()));
                choiceListRecyclerView.setAdapter(wrappedAdapter);
                choiceListRecyclerView.setItemAnimator(animator);
                choiceListRecyclerView.setHasFixedSize(false);
                expandableManager.attachRecyclerView(choiceListRecyclerView);
                if (QuestionType.fromType(question.getType()) == QuestionType.ORDER) {
                    orderTouchHelper.attachRecyclerView(choiceListRecyclerView);
                }
                // The manager's expandAll call runs only when there is more than one section.
                if(question.getSections().size() >1) {
                    expandableManager.expandAll();
                }
            } else {
                // On reload the saved expansion is reapplied and the adapter gets fresh sections
                // and answers.
                expandableManager.restoreState(recyclerViewState);
                choiceAdapter.updateData(question.getSections(), answers);
                choiceAdapter.notifyDataSetChanged();
            }
            refreshActivity();
        }
    }

    /**
     * Sticky delivery on the main thread means a scan posted before this fragment registered still
     * arrives. The event is removed once it matches this question, so it is not delivered again.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public void barcodeScanned(final BarcodeScannedEvent event)
    {
        if (event.getQuestionId() == questionId) {
            eventBus.removeStickyEvent(event);
            final String barcode = event.getBarcode();
            // A matching event with a null barcode is used up without any toast.
            if (barcode == null) {
                return;
            }
            if (choiceListRecyclerView != null && choiceAdapter != null) {
                final ArrayList<Pair<Section, List<Choice>>> sections = choiceAdapter.getSections();
                // The first choice, in section and then choice order, whose barcode equals the
                // scanned one decides the outcome.
                for (int i = 0; i < sections.size(); i++) {
                    final List<Choice> choices = sections.get(i).second;
                    for (int j = 0; j < choices.size(); j++) {
                        final Choice choice = choices.get(j);
                        if (barcode.equals(choice.getBarcode())) {
                            final int position = choiceAdapter.findPosition(choice.getChoiceSetSectionId(), choice.getId());
                            // A choice that matches but cannot be placed in the list shows the
                            // info toast and stops the search.
                            if (position != -1) {
                                choiceListRecyclerView.scrollToPosition(position);
                                switch (QuestionType.fromType(question.getType())) {
                                    case SINGLE_CHOICE:
                                        // Selects the choice through the same putAnswer path an
                                        // answer event takes, then scrolls the adapter to section
                                        // i, choice j.
                                        putAnswer(new PutAnswerEvent(question.getId(),
                                                                     choice,
                                                                     new AnswerBuilder(question.getId(), choice.getId(), AnswerType.CHOICE),
                                                                     QuestionType.SINGLE_CHOICE));
                                        choiceAdapter.scrollToChoice(i, j);
                                        return;
                                    case MULTI_CHOICE:
                                        putAnswer(new PutAnswerEvent(question.getId(),
                                                                     choice,
                                                                     new AnswerBuilder(question.getId(), choice.getId(), AnswerType.CHOICE),
                                                                     QuestionType.MULTI_CHOICE));
                                        choiceAdapter.scrollToChoice(i, j);
                                        return;
                                    case MULTI_COMBO:
                                    case MULTI_ENTRY:
                                    case SINGLE_ENTRY:
                                    case INFORMATION:
                                    case PHOTO:
                                        return;
                                    default:
                                        // other question types keep searching the remaining choices
                                        break;
                                }
                            }
                            else {
                                DialogUtils.showInfoToast(getActivity(), R.string.toast_message_barcode_not_found);
                                return;
                            }
                        }
                    }
                }
                // Reached when no choice matched, or when each match belonged to a type that falls
                // into the default case.
                DialogUtils.showErrorToast(getActivity(), R.string.toast_message_barcode_not_found);
            }
        }
    }

    /**
     * Returns the list to its first item and hides the button; the scroll listener shows it again
     * once the offset passes 100.
     */
    @OnClick(R.id.fab_scroll_to_top)
    public void scrollToTop()
    {
        choiceListRecyclerView.smoothScrollToPosition(0);
        fabScrollToTop.hide();
    }

    @OnClick(R.id.image_button_show_photos)
    public void showPhotos()
    {
        // Opens the photo grid for this question as a dialog in the child fragment manager.
        QuestionPhotosGridFragment questionPhotosGridFragment = QuestionPhotosGridFragment.newInstance(questionId);
        questionPhotosGridFragment.show(getChildFragmentManager(), "questionPhotosGridFragment");
    }

    /**
     * Called when a non-exclusive choice is put. An exclusive choice with QUESTION scope is always
     * cleared; one with any other scope is cleared only if its section is the new choice's
     * section. For example, a section-scoped exclusive choice in section 2 is cleared by a pick in
     * section 2 but kept after a pick in section 3.
     */
    public void removeExclusiveAnswers(final Choice choiceToPut, final int questionId)
    {
        for (final Pair<Section, List<Choice>> section : choiceAdapter.getSections()) {
            for (final Choice choice : section.second) {
                if (choice.isExclusive()) {
                    final ChoiceExclusivenessScope exclusivenessScope = ChoiceExclusivenessScope.fromScope(choice.getExclusivenessScope());
                    switch (exclusivenessScope) {
                        default:
                            if (section.first.getId() == choiceToPut.getChoiceSetSectionId()) {
                                // removeAnswer is called directly, not through the bus, and it
                                // still acts only when the questionId argument equals this
                                // fragment's.
                                removeAnswer(new ChoiceAnswerClearedEvent(choice, questionId));
                            }
                            break;
                        case QUESTION:
                            removeAnswer(new ChoiceAnswerClearedEvent(choice, questionId));
                            break;

                    }
                }
            }
        }
    }

    /**
     * The choice's section id is not set here; saveChoiceAnswer fills it in from the stored
     * Choice.
     */
    public void putChoiceValue(final int choiceId, final String msg)
    {
        saveChoiceAnswer(choiceId, new AnswerBuilder(surveyId, visitId, activityId, questionId).setChoiceId(choiceId).setValue(msg).build());
    }

    @Subscribe
    public void putAll(final ChoicesReorderedEvent event)
    {
        // Reorder events for other questions are ignored.
        if (event.getQuestionId() != questionId) { return; }
        final ArrayList<Choice> choices = event.getChoices();
        if (realm != null) {
            // Each choice is stored with its list index as the value, so the first choice gets
            // "0", the second "1", and so on; the section id comes from the event.
            realm.executeTransaction(unmanagedRealm -> {
                for (int i = 0; i < choices.size(); i++) {
                    Choice c = choices.get(i);
                    final Answer answer = new AnswerBuilder(surveyId, visitId, activityId, questionId)
                            .setChoiceId(c.getId())
                            .setValue(String.valueOf(i))
                            .build();
                    answer.setChoiceSetSectionId(event.getSectionId());
                    unmanagedRealm.copyToRealmOrUpdate(answer);
                }
            });
        }
        // Runs even when realm is null and nothing was written.
        postDataChanged();
    }

    /**
     * Order matters here. An exclusive choice first clears the whole question or its own section,
     * while a non-exclusive choice clears any exclusive answers that conflict with it. A
     * SINGLE_CHOICE then also clears its section, so if choice A is answered in section 5, picking
     * B removes A before B is saved.
     */
    @Subscribe
    public void putAnswer(final PutAnswerEvent putAnswerEvent)
    {
        if (putAnswerEvent.getQuestionId() != questionId) { return; }
        final Choice choice = putAnswerEvent.getChoice();
        if (choice.isExclusive()) {
            final ChoiceExclusivenessScope exclusivenessScope = ChoiceExclusivenessScope.fromScope(choice.getExclusivenessScope());
            switch (exclusivenessScope) {
                case QUESTION:
                    clearQuestionAnswers(questionId);
                    break;
                default:
                    clearSectionAnswers(choice.getChoiceSetSectionId());
            }
        }
        else {
            removeExclusiveAnswers(choice, questionId);
        }
        if (putAnswerEvent.getQuestionType() == QuestionType.SINGLE_CHOICE) {
            clearSectionAnswers(choice.getChoiceSetSectionId());
        }
        final AnswerBuilder answerBuilder = putAnswerEvent.getAnswerBuilder();
        // The event's builder only lacks the survey, activity and visit ids, which are added here
        // before the build; saveChoiceAnswer repeats the exclusive clearing for exclusive choices.
        saveChoiceAnswer(choice.getId(), answerBuilder.setSurveyId(surveyId).setActivityId(activityId).setVisitId(visitId).build());
    }

    /**
     * When the adapter already holds an answer for this section and choice, the stored row is
     * updated in place; otherwise the new answer is copied into Realm. In both cases the adapter
     * receives the managed row. An unknown choice id writes nothing and does not call
     * postDataChanged.
     */
    public void saveChoiceAnswer(final int choiceId, final Answer answer)
    {
        final Choice choice = realm.where(Choice.class).equalTo("id", choiceId).findFirst();
        if (choice != null) {
            answer.setChoiceSetSectionId(choice.getChoiceSetSectionId());
            if (choice.isExclusive()) {
                final ChoiceExclusivenessScope exclusivenessScope = ChoiceExclusivenessScope.fromScope(choice.getExclusivenessScope());
                switch (exclusivenessScope) {
                    case QUESTION:
                        clearQuestionAnswers(questionId);
                        break;
                    default:
                        clearSectionAnswers(choice.getChoiceSetSectionId());
                        break;
                }
            }
            if (choiceAdapter.getAnswer(choice.getChoiceSetSectionId(), choiceId) != null) {
                realm.executeTransaction(unmanagedRealm -> {
                    // The stored row is matched by choice, question and activity, with photo and
                    // video rows excluded; the first match is updated.
                    final Answer realAnswer = unmanagedRealm.where(Answer.class)
                            .equalTo("choiceId", choiceId)
                            .equalTo("questionId", questionId)
                            .notEqualTo("type", AnswerType.PHOTO.getType())
                            .notEqualTo("type", AnswerType.VIDEO.getType())
                            .equalTo("activityId", activityId)
                            .findFirst();
                    if (realAnswer != null && realAnswer.isValid()) {
                        realAnswer.setAnsweredAt(answer.getAnsweredAt());
                        // The new value passes through StringUtils.nullToEmpty before it is
                        // stored.
                        realAnswer.setValue(StringUtils.nullToEmpty(answer.getValue()));
                        realAnswer.setComboItemId(answer.getComboItemId());
                        realAnswer.setChoiceSetSectionId(answer.getChoiceSetSectionId());
                        choiceAdapter.putAnswer(choice.getChoiceSetSectionId(), realAnswer);
                    }
                });
            }
            else {
                realm.executeTransaction(unmanagedRealm -> {
                    final Answer managedAnswer = unmanagedRealm.copyToRealmOrUpdate(answer);
                    choiceAdapter.putAnswer(choice.getChoiceSetSectionId(), managedAnswer);
                });
            }
            postDataChanged();
        }
        else {
            timber.log.Timber.e("Choice was null at put()");
        }
    }

    /**
     * Deletes the stored row by the id of the adapter's answer and clears the adapter entry; the
     * whole list is redrawn only for exclusive choices. postDataChanged runs even when there was
     * no answer to delete.
     */
    @Subscribe
    public void removeAnswer(final ChoiceAnswerClearedEvent event)
    {
        if (event.getQuestionId() == questionId) {
            final Choice choice = event.getChoice();
            // The section is looked up by the choice's section id, and its id is then used as the
            // adapter key.
            final Section section = realm.where(Section.class).equalTo("id", choice.getChoiceSetSectionId()).findFirst();
            final Answer answer = choiceAdapter.getAnswer(section.getId(), choice.getId());
            if (answer != null) {
                final String answerId = answer.getId();
                realm.executeTransaction(unmanagedRealm -> {
                    final Answer managedAnswer = unmanagedRealm.where(Answer.class).equalTo("id", answerId).findFirst();
                    managedAnswer.deleteFromRealm();
                });
                choiceAdapter.clearAnswer(section.getId(), choice.getId());
                if (choice.isExclusive()) { choiceAdapter.notifyDataSetChanged(); }
            }
            postDataChanged();
        }
    }


    /**
     * Deletes every non-photo, non-video answer of this activity and question in the choice's
     * section. Unlike clearSectionAnswers, it leaves choiceAdapter untouched.
     */
    public void clearChoiceSetAnswers(final Integer choiceId)
    {
        final Choice choice = realm.where(Choice.class).equalTo("id", choiceId).findFirst();
        final int choiceSetSectionId = choice.getChoiceSetSectionId();
        realm.executeTransaction(unmanagedRealm -> {
            unmanagedRealm.where(Answer.class)
                    .equalTo("activityId", activityId)
                    .equalTo("questionId", questionId)
                    .equalTo("choiceSetSectionId", choiceSetSectionId)
                    .notEqualTo("type", AnswerType.PHOTO.getType())
                    .notEqualTo("type", AnswerType.VIDEO.getType())
                    .findAll()
                    .deleteAllFromRealm();
        });
        postDataChanged();
    }

    @Subscribe
    public void clearAnswersOfEnclosingSection(final ChoiceMovedEvent event)
    {
        if (event.getQuestionId() == questionId) {
            final Choice choice = realm.where(Choice.class).equalTo("id", event.getChoiceId()).findFirst();
            final int choiceSetSectionId = choice.getChoiceSetSectionId();
            // Unlike clearChoiceSetAnswers this does not call postDataChanged.
            realm.executeTransaction(unmanagedRealm -> unmanagedRealm.where(Answer.class)
                        .equalTo("activityId", activityId)
                        .equalTo("questionId", questionId)
                        .equalTo("choiceSetSectionId", choiceSetSectionId)
                        .notEqualTo("type", AnswerType.PHOTO.getType())
                        .notEqualTo("type", AnswerType.VIDEO.getType())
                        .findAll()
                        .deleteAllFromRealm()
            );
            // The adapter is updated only if this question built one.
            if (choiceAdapter != null) {
                choiceAdapter.clearSection(choiceSetSectionId);
                choiceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stored rows are deleted first and then the adapter's section is cleared. choiceAdapter must
     * be non-null, since it is used without a check.
     */
    public void clearSectionAnswers(final int choiceSetSectionId)
    {
        realm.executeTransaction(unmanagedRealm -> unmanagedRealm.where(Answer.class)
                    .equalTo("activityId", activityId)
                    .equalTo("questionId", questionId)
                    .equalTo("choiceSetSectionId", choiceSetSectionId)
                    .notEqualTo("type", AnswerType.PHOTO.getType())
                    .notEqualTo("type", AnswerType.VIDEO.getType())
                    .findAll()
                    .deleteAllFromRealm()
        );
        choiceAdapter.clearSection(choiceSetSectionId);
        choiceAdapter.notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field; callers pass the field itself.
     * choiceAdapter.clearAllAnswers empties the adapter to match the deleted rows.
     */
    private void clearQuestionAnswers(final int questionId)
    {
        realm.executeTransaction(unmanagedRealm -> unmanagedRealm.where(Answer.class)
                    .equalTo("activityId", activityId)
                    .equalTo("questionId", questionId)
                    .notEqualTo("type", AnswerType.PHOTO.getType())
                    .notEqualTo("type", AnswerType.VIDEO.getType())
                    .findAll()
                    .deleteAllFromRealm()
        );
        choiceAdapter.clearAllAnswers();
        choiceAdapter.notifyDataSetChanged();
    }

    /**
     * A single-entry question keeps one non-photo, non-video answer per activity. The first query
     * only chooses the branch: update the value and time of the first matching row, or insert a
     * new answer that has no choice id.
     */
    @Subscribe
    public void putSingleEntryAnswer(final AnswerChangedEvent event)
    {
        if (event.getQuestionId() == questionId) {
            final Answer existingAnswer = realm.where(Answer.class)
                    .equalTo("questionId", questionId)
                    .equalTo("activityId", activityId)
                    .notEqualTo("type", AnswerType.PHOTO.getType())
                    .notEqualTo("type", AnswerType.VIDEO.getType())
                    .findFirst();
            if (existingAnswer != null) {
                realm.executeTransaction(unmanagedRealm -> {
                    Answer managedAnswer = unmanagedRealm.where(Answer.class)
                            .equalTo("questionId", questionId)
                            .equalTo("activityId", activityId)
                            .notEqualTo("type", AnswerType.PHOTO.getType())
                            .notEqualTo("type", AnswerType.VIDEO.getType())
                            .findFirst();
                    managedAnswer.setAnsweredAt(new Date());
                    managedAnswer.setValue(event.getValue());
                });
            } else {
                realm.executeTransaction(unmanagedRealm -> {
                    final AnswerBuilder answerBuilder = new AnswerBuilder(surveyId, visitId, activityId, questionId);
                    Answer newAnswer = answerBuilder.setValue(event.getValue()).build();
                    final Answer realAnswer = unmanagedRealm.copyToRealmOrUpdate(newAnswer);
                });
            }
            postDataChanged();
        }
    }

    /**
     * Deletes the first ENTRY answer of this activity and question. When none exists, the
     * resulting NullPointerException is caught inside the transaction and only logged, and
     * postDataChanged still runs.
     */
    @Subscribe
    public void removeSingleEntryAnswer(final SingleEntryClearedEvent event)
    {
        if (event.getQuestionId() == questionId) {
            realm.executeTransaction(unmanagedRealm -> {
                try {
                    final Answer answer = unmanagedRealm.where(Answer.class)
                            .equalTo("activityId", activityId)
                            .equalTo("questionId", questionId)
                            .equalTo("type", AnswerType.ENTRY.getType())
                            .findFirst();
                    answer.deleteFromRealm();
                } catch (NullPointerException npe) {
                    timber.log.Timber.w("No answer to delete for removeSingleEntryAnswer");
                }
            });
            postDataChanged();
        }
    }

    @Subscribe
    public void onStopTrackingTouch(SeekBarTrackingStoppedEvent event)
    {
        // The event's section id is the slider key;
        // ratioSliders exists only for ratio questions.
        if (event.getQuestionId() == questionId) {
            final AnswerSeekBarController answerSeekBarController = ratioSliders.get(event.getSectionId());
            // The controller turns the released seek bar into a stored answer.
            answerSeekBarController.submitAnswer(event.getSeekBar());
        }
    }

    @Subscribe
    public void onProgressChanged(OnProgressChangedEvent event)
    {
        if (event.getQuestionId() == questionId) {
            // Same lookup as onStopTrackingTouch; the controller gets the progress and whether the
            // user made the change.
            final AnswerSeekBarController answerSeekBarController = ratioSliders.get(event.getSectionId());
            answerSeekBarController.updateProgress(event.getSeekBar(), event.getProgress(), event.isFromUser());
        }
    }

    /**
     * Nothing is shown right away. The handler installs a click listener on the event's view, so
     * the tooltip appears on the next tap. It uses the phrase-hint settings, anchored to that view
     * and showing the event's text.
     */
    @Subscribe
    public void showHint(final ChoiceHintClickedEvent event)
    {
        if(event.getQuestionId() == questionId) {
            event.getView().setOnClickListener(v -> {
                Tooltip.TooltipView mTopToolTip = Tooltip.make(
                        getActivity(),
                        new Tooltip.Builder().anchor(event.getView(), Tooltip.Gravity.BOTTOM)
                                .closePolicy(new Tooltip.ClosePolicy()
                                        .insidePolicy(true, false)
                                        .outsidePolicy(true, false), 3000L)
                                .text(event.getText())
                                .maxWidth(DialogUtils.getDisplayWidth(getActivity()) - 100)
                                .withArrow(true)
                                .withOverlay(true)
                                .build()
                );
                mTopToolTip.setTextColor(-1);
                mTopToolTip.show();
            });
        }
    }

    /**
     * Called after answer writes and deletes: marks the activity as partial through RealmQueries
     * and posts AnswerEnteredEvent so that subscribers can react.
     */
    private void postDataChanged() {
        RealmQueries.markActivityPartial(realm, activity);
        eventBus.post(new AnswerEnteredEvent());
    }
}
