package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Answer;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the photos and videos given as answers to one question of an activity.
 */
public class VisualAnswerGalleryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        Components.getActivityComponent().injectBaseActivity(this);
        List<String> paths = new ArrayList<>();
        for (Answer answer : realm.where(Answer.class)
                .equalTo("activityId", getIntent().getStringExtra("activityId"))
                .equalTo("questionId", getIntent().getIntExtra("questionId", -1)).findAll()) {
            if (answer.getValue() != null) {
                paths.add(answer.getValue());
            }
        }
        ((ViewPager) findViewById(R.id.view_pager_gallery)).setAdapter(new GalleryPathAdapter(paths));
    }
}
