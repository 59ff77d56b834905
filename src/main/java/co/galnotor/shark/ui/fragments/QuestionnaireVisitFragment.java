/*
 * Dialog page of a questionnaire for one visit. Each validated Next either advances the view pager
 * or, on the last page, marks the stored Activity as completed and closes the dialog. The
 * arguments bundle carries the visit, questionnaire and activity ids, all as strings.
 */
package co.galnotor.shark.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.util.DialogUtils;

public class QuestionnaireVisitFragment extends QuestionnaireFragment {

    public static QuestionnaireVisitFragment
    newInstance(String visitId, int questionnaireId, String activityId) {
        QuestionnaireVisitFragment fragment = new QuestionnaireVisitFragment();
        Bundle p = new Bundle();
        p.putString("visitId", visitId);
        // The int id is stored as a String, for example 7 becomes "7", like the other two
        // arguments.
        p.putString("questionnaireId", String.valueOf(questionnaireId));
        p.putString("activityId", activityId);
        fragment.setArguments(p);
        return fragment;
    }



    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getTitle());
        View view = inflater.inflate(
                R.layout.fragment_questionnaire_visit, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNextValidated() {
        // With no adapter set, a validated Next does nothing.
        if (adapter != null) {
            activity.hideKeyboard();
            // The page index is read before adapter.refreshItems() runs, so the end check uses the page the
            // user was on.
            int currentPage = questionnaireViewPager.getCurrentItem();
            adapter.refreshItems();
            // With 3 pages, page index 2 gives 3 >= 3 and finishes the questionnaire, while index
            // 1 moves on to page 2.
            if (currentPage + 1 >= adapter.getCount()) {
                DialogUtils.showInfoToast(
                        getActivity(),
                        getString(R.string.toast_message_questionnaire_completed));

                // The status change runs inside a Realm transaction, and the dialog is dismissed
                // only after that transaction returns.
                realm.executeTransaction(
                    realm -> {
                        Activity assignedActivity = realm.where(Activity.class).equalTo("id", activityId).findFirst();
                        assignedActivity.setStatus(ActivityStatus.COMPLETED.getStatus());
                    }
                );
                dismiss();
            } else {
                questionnaireViewPager.setCurrentItem(currentPage + 1, true);
            }
        }
    }

}
