/*
 * Pages through question fragments built from QuestionPage descriptors and keeps the pager in step
 * with the visibility rules. refreshItems walks the full page list in order. It moves or inserts
 * the pages that are visible and removes the pages that became hidden, deleting their stored
 * answers for that question and activity. The current pages are kept in items, which refreshItems
 * replaces with the visible pages and updateData replaces wholesale.
 */
package co.galnotor.shark.ui.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.util.SparseArray;

import co.galnotor.shark.Components;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.miscellaneous.VisibilityRuleEvaluator;
import co.galnotor.shark.ui.QuestionPage;
import co.galnotor.shark.ui.fragments.QuestionFragment;

import com.commonsware.cwac.pager.ArrayPagerAdapter;
import com.commonsware.cwac.pager.PageDescriptor;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class QuestionFragmentAdapter extends ArrayPagerAdapter {
    protected Realm answers;
    private SparseArray<Question> questions;
    private List<PageDescriptor> items;
    private VisibilityRuleEvaluator filter;
    private List<QuestionPage> pages;

    protected QuestionFragment createFragment(PageDescriptor item) {
        // Every descriptor must be a QuestionPage, since the cast fails for any other
        // PageDescriptor.
        QuestionPage page = (QuestionPage) item;
        return QuestionFragment.newInstance(page.getQuestionId(), page.getQuestionType(), page.getActivityId(),page.getPosition());
    }

    public QuestionFragmentAdapter(Realm answers, FragmentManager fragmentManager, SparseArray<Question> questions, List<QuestionPage> pageList, List<PageDescriptor> items, VisibilityRuleEvaluator filter) {
        super(fragmentManager, items);
        this.answers = answers;
        this.questions = questions;
        this.items = items;
        this.pages = pageList;
        this.filter = filter;
        Components.getViewComponent().injectQuestionFragmentAdapter(this);
    }


    public void refreshItems() {
        List<PageDescriptor> refreshedItems = new ArrayList<>();
        int added = 0;
        // index is the pager position for the next visible page, and added is the net count of
        // inserts minus removals so far; it shifts the positions found in the old items list.
        for (int i = 0, index = 0; i < pages.size(); ++i) {
            Question question = questions.get(pages.get(i).getQuestionId());
            if (filter.isQuestionVisible(question)) {
                refreshedItems.add(pages.get(i));
                int position = this.items.indexOf(pages.get(i));
                if (position != -1) {
                    if (index != position - added)
                        move(position + added, index);
                } else {
                    insert(pages.get(i), index);
                    ++added;
                }
                ++index;
            } else {
                QuestionPage page = pages.get(i);
                int position = this.items.indexOf(page);
                if (position != -1) {
                    remove(position + added);
                    --added;
                    // Hiding a question also deletes every Answer stored for its question id and
                    // activity id, in a separate Realm transaction for each page.
                    answers.executeTransaction((r) -> r.where(Answer.class).equalTo("questionId", page.getQuestionId()).equalTo("activityId", page.getActivityId()).findAll().deleteAllFromRealm());
                }
            }
        }
        this.items = refreshedItems;
    }

    public int getQuestionIdAt(int index) {
        return ((QuestionPage) items.get(index)).getQuestionId();
    }

    public String getTitle(int index) {
        // Returns the fragment tag, which for a QuestionPage is the question id in decimal, such
        // as "42", not the page title.
        return items.get(index).getFragmentTag();
    }

    public void updateData(SparseArray<Question> questions, List<QuestionPage> pageList, List<PageDescriptor> items) {
        this.questions = questions;
        this.items = items;
        this.pages = pageList;
        // Replaces the data and calls notifyDataSetChanged() without refiltering; refreshItems must be called to
        // apply visibility.
        notifyDataSetChanged();

    }
}
