/*
 * Lets the user order the choices of a question by dragging, with sections as expandable groups
 * and their visible choices as children. updateData rebuilds the section list: it restores each
 * section's choice order from the ranks stored in the answers and drops the choices that the
 * visibility rules hide. A drag starts only from a card's drag handle and stays inside its own
 * group. When a child is moved, the section's list is rebuilt in the new order and two events are
 * posted on the EventBus that the view component injects in the constructor.
 */
package co.galnotor.shark.ui.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.galnotor.shark.R;
import co.galnotor.shark.Components;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.events.ChoicesReorderedEvent;
import co.galnotor.shark.events.ChoiceMovedEvent;
import co.galnotor.shark.miscellaneous.VisibilityRuleEvaluator;
import co.galnotor.shark.ui.adapters.base.QuestionnaireAdapter;
import co.galnotor.shark.ui.viewholders.BaseHeaderHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.BaseChoiceViewHolder;
import co.galnotor.shark.ui.viewholders.questionnaire.OrderCardViewHolder;
import co.galnotor.shark.util.CollectionUtils;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.DrawableUtils;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OrderAdapter extends QuestionnaireAdapter implements com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableDraggableItemAdapter {
    @Inject
    protected EventBus eventBus;

    @Override
    public boolean onCheckChildCanStartDrag(RecyclerView.ViewHolder holder, int targetGroupPosition, int targetChildPosition, int fromGroupPosition, int fromChildPosition) {
        return canDropChild((OrderCardViewHolder) holder, targetGroupPosition, targetChildPosition, fromGroupPosition, fromChildPosition);
    }

    @Override
    public com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange onGetChildItemDraggableRange(RecyclerView.ViewHolder holder, int targetGroupPosition, int targetChildPosition) {
        return getChildDropTarget((OrderCardViewHolder) holder, targetGroupPosition, targetChildPosition);
    }

    @Override
    public boolean onCheckGroupCanStartDrag(RecyclerView.ViewHolder holder, int targetPosition, int fromGroupPosition, int fromChildPosition) {
        return canDropOnHeader((BaseHeaderHolder) holder, targetPosition, fromGroupPosition, fromChildPosition);
    }

    @Override
    public com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange onGetGroupItemDraggableRange(RecyclerView.ViewHolder holder, int fromGroupPosition) {
        return getHeaderDropTarget((BaseHeaderHolder) holder, fromGroupPosition);
    }

    public OrderAdapter(com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager expandableItemManager, Question question, List<Answer> answers, VisibilityRuleEvaluator rules, Realm realm) {
        super(expandableItemManager, question, answers, rules, realm);
        // Fills eventBus, which onMoveChildItem needs in order to post its events.
        Components.getViewComponent().injectOrderAdapter(this);
    }

    @Override
    public void updateData(List<Section> sections, List<Answer> answers) {
        SparseArray<String> answerChoiceIds = indexAnswers(answers);
        // No answers means there is no saved order, so the sections are handed to setSections as
        // given.
        if (answerChoiceIds.size() == 0) {
            setSections(sections);
        } else {
            this.filteredSections = new ArrayList<>();
            // restore the answered order before filtering the visible choices
            for (Section section : sections) {
                // Each answer's value is parsed as an integer rank. A choice without an answer
                // sorts after all answered choices.
                // The answered order is sorted into a copy: the section's own choice list is stored
                // data, which changes only in a transaction.
                List<Choice> choices = new ArrayList<>(section.getChoices());
                // Example: the answers give choice 5 the value "2" and choice 7 the value "1";
                // choices [5, 7, 9] then rank 2, 1 and MAX_VALUE, giving [7, 5, 9].
                // Collections.sort is stable, so unanswered choices keep their relative order.
                Collections.sort(choices,
                        (e, _e) -> Integer.compare(rankOf(answerChoiceIds.get(e.getId())), rankOf(answerChoiceIds.get(_e.getId()))));
                // Filtering comes after sorting, so hidden choices are dropped without changing
                // the order of the rest.
                List<Choice> visibleChoices = CollectionUtils.filter(choices, e -> rules.isChoiceVisible(question, e));
                this.filteredSections.add(new Pair<>(section, visibleChoices));
            }
        }
    }

    private static int rankOf(String value) {
        // A value that is not a decimal integer makes Integer.valueOf throw NumberFormatException
        // out of updateData.
        return value == null ? Integer.MAX_VALUE : Integer.valueOf(value);
    }

    private SparseArray<String> indexAnswers(List<Answer> answers) {
        SparseArray<String> answerChoiceIds = new SparseArray<>();
        for (int i = 0; i < answers.size(); i++) {
            // Keyed by choice id; if two answers share a choice id, the later one replaces the
            // earlier.
            answerChoiceIds.put(answers.get(i).getChoiceId(), answers.get(i).getValue());
        }
        return answerChoiceIds;
    }

    @Override
    public void bindChoice(BaseChoiceViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // The child position indexes the section's filtered, visible choices, not its full choice
        // list.
        holder.bind(question, filteredSections.get(groupPosition).first, filteredSections.get(groupPosition).second.get(childPosition), null, childPosition);
        OrderCardViewHolder h = (OrderCardViewHolder) holder;

        // background follows the holder's drag state flags
        int dragStateFlags = h.getDragStateFlags();
        // The background changes only when the top bit is set. Bit 2 gives light gray and clears
        // the foreground drawable's state; any other combination gives 0, a fully transparent
        // color.
        if ((dragStateFlags & 0x80000000) != 0) {
            int bg;
            if ((dragStateFlags & 2) != 0) {
                bg = ContextCompat.getColor(((OrderCardViewHolder) holder).getOrderContainer().getContext(), R.color.light_gray);
                DrawableUtils.clearDrawableState(h.getOrderContainer().getForeground());
            } else {
                bg = ((dragStateFlags & 1) != 0) &&
                        ((dragStateFlags & 4) != 0) ?
                        0 : 0;
            }
            h.getOrderContainer().setBackgroundColor(bg);
        }
    }

    @Override
    public BaseChoiceViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i) {
        return new OrderCardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_order, viewGroup, false));
    }

    public boolean canDropOnHeader(BaseHeaderHolder holder, int targetPosition, int fromGroupPosition, int fromChildPosition) {
        // Returns false for every input, so no section header can start a drag.
        return false;
    }

    public boolean canDropChild(OrderCardViewHolder holder, int targetGroupPosition, int targetChildPosition, int fromGroupPosition, int fromChildPosition) {
        // A drag starts only when the last two arguments, passed as a point, fall inside the
        // card's drag handle.
        return DialogUtils.isPointInView(holder.getDragHandle(), fromGroupPosition, fromChildPosition);
    }

    public com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange getHeaderDropTarget(BaseHeaderHolder holder, int fromGroupPosition) {
        return null;
    }

    // keeps a dragged child inside its own group
    public com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange getChildDropTarget(OrderCardViewHolder holder, int targetGroupPosition, int targetChildPosition) {
        return new com.h6ah4i.android.widget.advrecyclerview.expandable.GroupPositionItemDraggableRange(targetGroupPosition, targetGroupPosition);
    }

    @Override
    public void onMoveGroupItem(int groupPosition, int toGroupPosition) {

    }

    @Override
    public void onMoveChildItem(int gFrom, int cFrom, int gTo, int cTo) {
        // A cross-group move is only logged, and the data stays as it was.
        if (gFrom != gTo) {
            timber.log.Timber.w("Child of one group shouldn't be able to be dragged to another group");
            return;
        }
        if (cFrom == cTo) return;
        // Builds the new order in a copy while reading the old positions from the unchanged list.
        // Example: moving index 1 to 3 in [A, B, C, D] shifts C and D up to give [A, C, D, D],
        // then the moved B is placed at index 3, giving [A, C, D, B]; moving index 3 to 1 gives
        // [A, D, B, C].
        ArrayList<Choice> newList = new ArrayList<>(filteredSections.get(gTo).second);
        Choice item = filteredSections.get(gTo).second.get(cFrom);
        if (cTo > cFrom) {
            for (int i = cFrom + 1; i <= cTo; i++) {
                newList.remove(i - 1);
                newList.add(i - 1, filteredSections.get(gTo).second.get(i));
            }
        } else {
            for (int i = cTo; i < cFrom; i++) {
                newList.remove(i + 1);
                newList.add(i + 1, filteredSections.get(gTo).second.get(i));
            }
        }

        newList.remove(cTo);
        newList.add(cTo, item);
        // Pair fields are final, so a new pair is inserted at gTo; this pushes the old pair to gTo
        // + 1, where it is removed.
        filteredSections.add(gTo, new Pair<>(filteredSections.get(gTo).first, newList));
        filteredSections.remove(gTo + 1);

        // The ChoiceMovedEvent uses the choice that now sits at cTo, which is the moved item.
        eventBus.post(new ChoiceMovedEvent(newList.get(cTo).getId(), question.getId()));
        // The reordered event carries the section's whole new list of visible choices, together
        // with the question and section ids.
        eventBus.post(new ChoicesReorderedEvent(newList, question.getId(), filteredSections.get(gTo).first.getId()));
    }
}
