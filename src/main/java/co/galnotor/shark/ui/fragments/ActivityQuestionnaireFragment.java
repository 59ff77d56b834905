package co.galnotor.shark.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.builders.AnswerBuilder;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.domain.enums.VisualDataType;
import co.galnotor.shark.events.QuestionnaireCompletedEvent;
import co.galnotor.shark.events.VisualDataEntry;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.Navigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The questionnaire of one activity, shown inside ActivityActivity. Finishing the last page marks
 * the activity COMPLETED and goes on to the image sets when the category asks for them, otherwise
 * closes the screen. A captured proof photo or video becomes the answer of the current question;
 * the options menu scans a barcode for it, takes a proof photo or video, and shows its answer media.
 */
public class ActivityQuestionnaireFragment extends QuestionnaireFragment {

    public static ActivityQuestionnaireFragment newInstance(String visitId, String activityId, String questionnaireId) {
        ActivityQuestionnaireFragment fragment = new ActivityQuestionnaireFragment();
        Bundle args = new Bundle();
        args.putString("visitId", visitId);
        args.putString("activityId", activityId);
        args.putString("questionnaireId", questionnaireId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_questionnaire_activity, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_actions_questionnaire, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Question question = adapter == null ? null : realm.where(Question.class)
                .equalTo("id", adapter.getQuestionIdAt(questionnaireViewPager.getCurrentItem())).findFirst();
        menu.findItem(R.id.action_scan_barcode).setVisible(question != null && question.isBarcodeAvailable());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (adapter == null) {
            return super.onOptionsItemSelected(item);
        }
        final int questionId = adapter.getQuestionIdAt(questionnaireViewPager.getCurrentItem());
        switch (item.getItemId()) {
            case R.id.action_scan_barcode:
                Navigator.openBarcodeScanner(getActivity(), questionId);
                return true;
            case R.id.action_take_proof_photo:
                Navigator.openProofImageCapture(getActivity(), surveyId);
                return true;
            case R.id.action_record_proof_video:
                Navigator.openProofVideoCapture(getActivity());
                return true;
            case R.id.action_show_answer_media:
                Navigator.openVisualAnswerGallery(getActivity(), activityId, questionId);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onNextValidated() {
        if (adapter == null) {
            return;
        }
        activity.hideKeyboard();
        int currentPage = questionnaireViewPager.getCurrentItem();
        adapter.refreshItems();
        if (currentPage + 1 < adapter.getCount()) {
            questionnaireViewPager.setCurrentItem(currentPage + 1, true);
            return;
        }
        DialogUtils.showInfoToast(getActivity(), getString(R.string.toast_message_questionnaire_completed));
        final boolean[] hasImageSets = new boolean[1];
        realm.executeTransaction(db -> {
            Activity completed = db.where(Activity.class).equalTo("id", activityId).findFirst();
            completed.setStatus(ActivityStatus.COMPLETED.getStatus());
            hasImageSets[0] = completed.getActivityCategory() != null
                    && !completed.getActivityCategory().getImageSetTypes().isEmpty();
        });
        if (hasImageSets[0]) {
            eventBus.post(new QuestionnaireCompletedEvent());
        } else {
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void proofImageCaptured(VisualDataEntry visualDataEntry) {
        eventBus.removeStickyEvent(visualDataEntry);
        if (adapter == null || visualDataEntry.getDataType() == VisualDataType.IMAGE_SET
                || visualDataEntry.getDataType() == VisualDataType.STORE) {
            return;
        }
        final int questionId = adapter.getQuestionIdAt(questionnaireViewPager.getCurrentItem());
        final boolean video = visualDataEntry.getDataType() == VisualDataType.PROOF_VIDEO;
        AnswerBuilder builder = new AnswerBuilder(surveyId, visitId, activityId, questionId)
                .setType(video ? AnswerType.VIDEO : AnswerType.PHOTO);
        if (video) {
            builder.setLocalVideoPath(visualDataEntry.getValue());
        } else {
            builder.setLocalImagePath(visualDataEntry.getValue());
        }
        final Answer answer = builder.build();
        realm.executeTransaction(db -> db.copyToRealmOrUpdate(answer));
    }
}
