/*
 * Shows one question's choices in expandable groups by section, keeping only the sections and
 * choices that the rule evaluator marks visible. Building that view also deletes the stored Realm
 * answers of hidden sections and choices. A second structure maps section id, then choice id, to
 * the current Answer; it covers every section, hidden ones too. Flat adapter positions count one
 * header row per visible section plus its choices, and findPosition and scrollToChoice both rely
 * on this. updateData must run setSections, then initAnswerMap, then updateAnswers.
 */
package co.galnotor.shark.ui.adapters.base;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.enums.ChoiceExclusivenessScope;
import co.galnotor.shark.miscellaneous.VisibilityRuleEvaluator;
import co.galnotor.shark.ui.viewholders.HeaderViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.BaseChoiceViewHolder;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public abstract class QuestionnaireAdapter extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter {

    protected RecyclerViewExpandableItemManager dataSource;
    protected final Question question;
    protected VisibilityRuleEvaluator rules;

    /**
     * Outer keys are section ids and inner keys are choice ids. A null value or a missing key
     * means no answer.
     */
    protected SparseArray<SparseArray<Answer>> answersBySection;
    /**
     * Each pair holds a visible section and its visible choices, in the question's order. The list
     * index is the group position.
     */
    protected ArrayList<Pair<Section, List<Choice>>> filteredSections;

    protected Realm realm;

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder viewHolder, int groupPosition, int childPosition) {
        bindHeader((HeaderViewHolder) viewHolder, groupPosition, childPosition);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder viewHolder, int groupPosition, int childPosition, int viewType) {
        bindChoice((BaseChoiceViewHolder) viewHolder, groupPosition, childPosition, viewType);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder viewHolder, int groupPosition, int position, int viewType, boolean expanded) {
        return toggleHeader((HeaderViewHolder) viewHolder, groupPosition, position, viewType, expanded);
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return createHeaderHolder(parent, viewType);
    }

    public QuestionnaireAdapter(RecyclerViewExpandableItemManager dataSource, Question question, List<Answer> answers, VisibilityRuleEvaluator rules, Realm realm) {
        setHasStableIds(true);

        this.rules = rules;
        this.dataSource = dataSource;
        this.question = question;
        this.realm = realm;
        // Set before updateData so the list is never null, even while setSections is still
        // building.
        this.filteredSections = new ArrayList<>();

        updateData(question.getSections(), answers);
    }

    /**
     * initAnswerMap makes a new empty map, so only the answers passed here survive. Any answer
     * stored earlier through putAnswer is dropped.
     */
    public void updateData(List<Section> newSections, List<Answer> answers) {
        setSections(newSections);
        initAnswerMap(newSections);
        updateAnswers(answers);
    }

    /**
     * The new list is built locally and assigned at the end, so filteredSections changes in a
     * single step. Each hidden choice or section runs its own synchronous Realm transaction.
     */
    public void setSections(List<Section> sections) {
        ArrayList<Pair<Section, List<Choice>>> filteredSections = new ArrayList<>();

        for (Section section : sections) {
            if (rules.isSectionVisible(question, section)) {
                ArrayList<Choice> filteredChoices = new ArrayList<>();

                for (Choice choice : section.getChoices()) {
                    if (rules.isChoiceVisible(question, choice)) {
                        filteredChoices.add(choice);
                    } else {
                        // delete the answer of a choice that is not visible
                        realm.executeTransaction(transactionRealm -> {
                            // Only the first answer matching this choice, question and activity is
                            // removed.
                            Answer answer = transactionRealm.where(Answer.class) // where answer
                                    .equalTo("choiceId", choice.getId()) // choice is this choice
                                    .equalTo("questionId", question.getId())
                                    .equalTo("activityId", rules.getActivity().getId()).findFirst();

                            if (answer != null) {
                                answer.deleteFromRealm();
                            }
                        });
                    }
                }

                Pair<Section, List<Choice>> filteredSection = new Pair<>(section, filteredChoices);
                filteredSections.add(filteredSection);
            } else {
                // delete the answers of a section that is not visible
                realm.executeTransaction(transactionRealm -> {
                    // Matches every answer stored for this section, question and activity;
                    // deleting an empty result does nothing.
                    RealmResults<Answer> answers = transactionRealm
                            .where(Answer.class) // where answers
                            .equalTo("choiceSetSectionId", section.getId()) // section is this section
                            .equalTo("questionId", question.getId())
                            .equalTo("activityId", rules.getActivity().getId()).findAll(); // of this question

                    if (answers != null) {
                        answers.deleteAllFromRealm(); // delete them
                    }
                });
            }
        }

        this.filteredSections = filteredSections;
    }

    /**
     * Covers every section, hidden ones included, and each choice slot starts out null.
     */
    protected void initAnswerMap(List<Section> sections) {
        answersBySection = new SparseArray<>(sections.size());

        for (Section section : sections) {
            SparseArray<Answer> choiceAnswerMap = new SparseArray<>(section.getChoices().size());
            for (Choice choice : section.getChoices()) {
                choiceAnswerMap.put(choice.getId(), null);
            }

            answersBySection.put(section.getId(), choiceAnswerMap);
        }
    }

    public void updateAnswers(List<Answer> answers) {
        for (Answer answer : answers) {
            // An answer for a section missing from the map is logged and skipped, not stored.
            SparseArray<Answer> choiceAnswerMap = answersBySection.get(answer.getChoiceSetSectionId());
            if (choiceAnswerMap != null) {
                choiceAnswerMap.put(answer.getChoiceId(), answer);
            } else {
                timber.log.Timber.w("updateAnswers : choiceAnswerMap null for section #%d", answer.getChoiceSetSectionId());
            }
        }
    }

    public void putAnswer(int sectionId, Answer answer) {
        // sectionId must already be in the map; otherwise the lookup returns null and the put
        // throws.
        answersBySection.get(sectionId).put(answer.getChoiceId(), answer);
    }

    public void clearAnswer(int sectionId, int choiceId) {
        answersBySection.get(sectionId).put(choiceId, null);
    }

    public void clearSection(int sectionId) {
        // Removes the choice keys entirely; getAnswer then returns null for them, just as for an
        // unanswered choice.
        answersBySection.get(sectionId).clear();
    }

    public void clearAllAnswers() {
        int sectionsCount = answersBySection.size();

        for (int i = 0; i < sectionsCount; i++) {
            // Clears every section in the map, hidden ones included.
            answersBySection.valueAt(i).clear();
        }
    }

    public Answer getAnswer(int sectionId, int choiceId) {
        // Returns null when the choice has no answer, and throws if the section is unknown.
        return answersBySection.get(sectionId).get(choiceId);
    }

    public SparseArray<SparseArray<Answer>> getAnswerMap() {
        return answersBySection;
    }

    @Override
    public int getGroupCount() {
        return filteredSections.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return filteredSections.get(groupPosition).second.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the Realm ids of sections and of choices, so they stay stable when visibility
        // changes move rows.
        return filteredSections.get(groupPosition).first.getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only a null along the lookup is caught; it is logged and 0 is returned.
        try {
            return filteredSections.get(groupPosition).second.get(childPosition).getId();
        } catch (NullPointerException err) {
            timber.log.Timber.w("getChildIdreturned null at %d, %d", groupPosition, childPosition);
            return 0;
        }
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Each exclusiveness scope gets its own child view type, its enum ordinal, and subclasses
        // receive this value when creating child holders.
        return ChoiceExclusivenessScope.fromScope(filteredSections.get(groupPosition).second.get(childPosition).getExclusivenessScope()).ordinal();
    }

    public HeaderViewHolder createHeaderHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_recycler_header, parent, false));
    }

    public void bindHeader(HeaderViewHolder holder, int groupPosition, int childPosition) {
        holder.bind(groupPosition, filteredSections.get(groupPosition).first.getDisplayName());
    }

    public void bindChoice(BaseChoiceViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // If a lookup yields null, the positions are logged and the holder is left unbound.
        try {
            int choiceId;
            int sectionId;

            Choice choice = filteredSections.get(groupPosition).second.get(childPosition);
            Section section = filteredSections.get(groupPosition).first;

            choiceId = choice.getId();
            sectionId = section.getId();

            holder.bind(
                    question,
                    section,
                    choice,
                    answersBySection.get(sectionId).get(choiceId),
                    findPosition(sectionId, choiceId)
            );
        } catch (NullPointerException err) {
            timber.log.Timber.w("%d, %d", groupPosition, childPosition);
        }
    }

    public boolean toggleHeader(HeaderViewHolder holder, int groupPosition, int childPosition, int viewType, boolean expanded) {
        // If group header is clickable, collapse or expand it
        if (holder.itemView.isEnabled() && holder.itemView.isClickable()) {
            if (expanded) {
                holder.collapse();
            } else {
                holder.expand();
            }

            return true;
        }

        return false;
    }

    /**
     * Find the position of the choice item in order to do following:
     * - using it to redraw adapter, so only that specific view is redrawn instead of everything
     * - using it to scroll recycler view to that position
     * @param sectionId id of the section containing that choice
     * @param choiceId id of the choice
     * @return position of that choice in the adapter, with considering offset created by group headers,
     * or -1 if such a choice does not exist
     */
    public int findPosition(int sectionId, int choiceId) {
        int offset = 0;
        int loops = filteredSections.size();

        for (int i = 0; i < loops; i++) {
            List<Choice> choices = filteredSections.get(i).second;
            int choicesCount = choices.size();

            if (filteredSections.get(i).first.getId() != sectionId) {
                // add the number of choices plus the offset caused by the header
                offset += 1 + choicesCount;

                // skip over other sections
                continue;
            }

            // find the choice in this section index i
            for (int j = 0; j < choicesCount; j++) {
                if (choices.get(j).getId() == choiceId) {
                    // Includes the header (+1). With two earlier sections of 3
                    // choices each, offset is 8, and choice index 0 gives 9.
                    return offset + 1 + j;
                }
            }
        }

        // Also returned when the section or the choice is hidden, because neither is in
        // filteredSections.
        return -1; // no such choice
    }

    public ArrayList<Pair<Section, List<Choice>>> getSections() {
        // Returns the live list, not a copy.
        return filteredSections;
    }

    public void scrollToChoice(int sectionIndex, int choiceIndex) {
        int adapterPosition = 0;
        for (int i = 0; i < sectionIndex; i++) {
            // Like findPosition, each earlier section counts its header and its choices; the
            // target section's header is added below.
            adapterPosition += 1 + filteredSections.get(i).second.size();
        }

        // Only redraws that single row; no scrolling happens here. Example: sections of 3 and 2
        // choices before it give 4 + 3 = 7, and choiceIndex 1 gives row 9.
        notifyItemChanged(adapterPosition + 1 + choiceIndex);
    }
}
