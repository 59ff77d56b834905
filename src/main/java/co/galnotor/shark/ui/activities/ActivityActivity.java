package co.galnotor.shark.ui.activities;

import android.app.Fragment;
import android.os.Bundle;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.events.QuestionnaireCompletedEvent;
import co.galnotor.shark.ui.fragments.ActivityQuestionnaireFragment;
import co.galnotor.shark.ui.fragments.ImageSetListFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * One activity of a visit: its questionnaire when the category has one, otherwise (or once asked
 * to move on) the list of its image sets.
 */
public class ActivityActivity extends BaseActivity {
    private String visitId;
    private String activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity);
        Components.getActivityComponent().injectActivityActivity(this);
        visitId = getIntent().getStringExtra("visitId");
        activityId = getIntent().getStringExtra("activityId");
        Activity activity = realm.where(Activity.class).equalTo("id", activityId).findFirst();
        // The clean-up may have deleted the activity with its visit: there is nothing to show.
        if (activity == null) {
            finish();
            return;
        }
        setTitle(activity.getActivityCategoryTitle());
        if (savedInstanceState == null) {
            ActivityCategory category = activity.getActivityCategory();
            if (category != null && category.getQuestionnaire() != null) {
                showFragment(ActivityQuestionnaireFragment.newInstance(visitId, activityId,
                        String.valueOf(category.getQuestionnaire().getId())));
            } else {
                showFragment(ImageSetListFragment.newInstance(visitId, activityId));
            }
        }
    }

    private void showFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Subscribe
    public void moveToImageSetFragment(QuestionnaireCompletedEvent event) {
        runOnUiThread(() -> showFragment(ImageSetListFragment.newInstance(visitId, activityId)));
    }
}
