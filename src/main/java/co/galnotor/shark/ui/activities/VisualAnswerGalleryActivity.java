package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.enums.AnswerType;
import co.galnotor.shark.ui.adapters.GalleryPagerAdapter;

/**
 * Pages through the photos and videos given as answers to one question of an activity: a photo
 * answer on an image page, a video answer on a video page (GalleryPagerAdapter).
 */
public class VisualAnswerGalleryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        Components.getActivityComponent().injectBaseActivity(this);
        ((ViewPager) findViewById(R.id.view_pager_gallery)).setAdapter(new GalleryPagerAdapter(this, realm.where(Answer.class)
                .equalTo("activityId", getIntent().getStringExtra("activityId"))
                .equalTo("questionId", getIntent().getIntExtra("questionId", -1))
                .beginGroup().equalTo("type", AnswerType.PHOTO.getType()).or().equalTo("type", AnswerType.VIDEO.getType()).endGroup()
                .findAll()));
    }
}
