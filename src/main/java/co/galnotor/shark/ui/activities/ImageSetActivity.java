package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.events.ReferenceImageSetSelectedEvent;
import co.galnotor.shark.events.ImageGridCardLongClickedEvent;
import co.galnotor.shark.events.ImageGridAddClicked;
import co.galnotor.shark.events.ReferenceImageSetChangedEvent;
import co.galnotor.shark.events.ImageGridCardClickedEvent;
import co.galnotor.shark.events.SelectionRemoved;
import co.galnotor.shark.ui.adapters.ImageGridAdapter;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.Navigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The photos of one image set as a grid: a tapped photo opens the gallery, a long-pressed one is
 * shot again, an add cell continues the guided capture at that cell. The set's reference image set
 * can be chosen, changed or removed here.
 */
public class ImageSetActivity extends BaseActivity {
    private String imageSetId;
    private int surveyId;
    private RecyclerView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_set);
        Components.getActivityComponent().injectImageSetActivity(this);
        imageSetId = getIntent().getStringExtra("imageSetId");
        ImageSet imageSet = findImageSet();
        surveyId = realm.where(Visit.class).equalTo("id", imageSet.getVisitId()).findFirst().getSurveyId();
        gridView = (RecyclerView) findViewById(R.id.recycler_view_image_grid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshView();
    }

    private ImageSet findImageSet() {
        return realm.where(ImageSet.class).equalTo("id", imageSetId).findFirst();
    }

    /**
     * Rebuilds the grid from the stored photos.
     */
    @Override
    public void refreshView() {
        super.refreshView();
        ImageSet imageSet = findImageSet();
        // the adapter's rows are the set's columns (x) and one more; its columns its rows (y), up to the camera's row count
        final int columns = realm.where(Survey.class).equalTo("id", surveyId).findFirst().getCameraConfig().getMaxRowCount();
        final int cellSize = getResources().getDisplayMetrics().widthPixels / columns;
        gridView.setLayoutManager(new GridLayoutManager(this, columns));
        gridView.setAdapter(new ImageGridAdapter(imageSet.getImagesAsMap(), imageSet.getMaxImageX(),
                imageSet.getMaxImageY(), cellSize, columns));
    }

    @Subscribe
    public void imageGridAddItemClicked(ImageGridAddClicked event) {
        Navigator.openGuidedCaptureAt(this, imageSetId, event.getHorizontalIndex(), event.getVerticalIndex(), surveyId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageGridCardClicked(ImageGridCardClickedEvent event) {
        ImageSet imageSet = findImageSet();
        int index = 0;
        for (int i = 0; i < imageSet.getImages().size(); i++) {
            if (imageSet.getImages().get(i).getId().equals(event.getImageId())) {
                index = i;
            }
        }
        Navigator.openImageSetGallery(this, imageSetId, index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageGridCardLongClicked(ImageGridCardLongClickedEvent event) {
        final Image image = realm.where(Image.class).equalTo("id", event.getImageId()).findFirst();
        DialogUtils.showWarningDialog(this, R.string.message_warning_retake_image,
                (dialog, which) -> Navigator.openGuidedCaptureSingle(this, imageSetId, image, surveyId));
    }

    /**
     * Another reference image set was picked in the single reference view.
     */
    @Subscribe
    public void changeReferenceImageSet(ReferenceImageSetChangedEvent event) {
        runOnUiThread(() -> setReference(realm.where(ReferenceImageSetAssignment.class)
                .equalTo("id", event.getReferenceImageSetAssignmentId()).findFirst()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void referenceImageSetSelected(ReferenceImageSetSelectedEvent event) {
        eventBus.removeStickyEvent(event);
        setReference(event.getAssignment());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void referenceImageSetSelectionRemoved(SelectionRemoved event) {
        eventBus.removeStickyEvent(event);
        setReference(null);
    }

    private void setReference(ReferenceImageSetAssignment assignment) {
        final Integer assignmentId = assignment == null ? null : assignment.getId();
        final String referenceImageSetId = assignment == null ? null : assignment.getImageSetId();
        realm.executeTransaction(db -> {
            ImageSet imageSet = db.where(ImageSet.class).equalTo("id", imageSetId).findFirst();
            imageSet.setReferenceImageSetAssignmentId(assignmentId == null ? 0 : assignmentId);
            imageSet.setReferenceImageSetId(referenceImageSetId);
        });
        refreshView();
    }
}
