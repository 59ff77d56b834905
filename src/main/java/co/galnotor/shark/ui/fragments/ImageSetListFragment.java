package co.galnotor.shark.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.events.ReferenceImageSetSelectedEvent;
import co.galnotor.shark.events.ImageSetCardClickedEvent;
import co.galnotor.shark.events.ImageSetCardLongClickedEvent;
import co.galnotor.shark.events.ImageSetTypeSelectedEvent;
import co.galnotor.shark.events.SelectionSkipped;
import co.galnotor.shark.events.SkuGroupSelectedEvent;
import co.galnotor.shark.ui.adapters.base.ProvidableListAdapter;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;
import co.galnotor.shark.ui.viewholders.imagesetlist.ImageSetItemHolder;
import co.galnotor.shark.util.AppPreferences;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.Navigator;

import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The image sets of one activity. The add button asks for the image set type (and the product
 * group when the category has some), writes a new image set and opens the guided capture for it.
 * A tapped set opens its grid; a long-pressed unsealed set can be deleted.
 */
public class ImageSetListFragment extends BaseFragment {
    @Inject
    protected JobManager jobManager;
    @Inject
    protected Executor executor;
    @Inject
    protected AppPreferences preferences;
    @Inject
    protected GoogleApiClient googleApiClient;

    private String visitId;
    private String activityId;
    /**
     * The image set being set up between the type choice and the capture.
     */
    private String pendingImageSetId;
    private ProvidableListAdapter<ImageSet> adapter;

    public static ImageSetListFragment newInstance(String visitId, String activityId) {
        ImageSetListFragment fragment = new ImageSetListFragment();
        Bundle args = new Bundle();
        args.putString("visitId", visitId);
        args.putString("activityId", activityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getFragmentComponent().inject(this);
        visitId = getArguments().getString("visitId");
        activityId = getArguments().getString("activityId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_set_list, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_image_sets);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ProvidableListAdapter<ImageSet>(findActivity().getImageSets()) {
            @Override
            public long itemId(int position) {
                return items.get(position).getId().hashCode();
            }

            @Override
            public ClickableViewHolder<ImageSet> onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ImageSetItemHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_view_image_set, parent, false));
            }
        };
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.fab_add_image_set).setOnClickListener(v ->
                ImageSetTypeDialogFragment.newInstance(activityId, visitId).show(getFragmentManager(), "imageSetTypeDialog"));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.setItems(findActivity().getImageSets());
        }
    }

    private Activity findActivity() {
        return realm.where(Activity.class).equalTo("id", activityId).findFirst();
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_image_sets);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageSetTypeSelected(ImageSetTypeSelectedEvent event) {
        final Activity activity = findActivity();
        final Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
        final Survey survey = realm.where(Survey.class).equalTo("id", visit.getSurveyId()).findFirst();
        final ImageSetType type = realm.where(ImageSetType.class).equalTo("id", event.getImageSetTypeId()).findFirst();
        final ImageSet imageSet = new ImageSet(visitId, activityId,
                survey.getCameraConfig() != null ? survey.getCameraConfig().getId() : null);
        if (type != null) {
            imageSet.setDisplayType(type.getName());
            imageSet.setImageSetTypeDisplayName(type.getTitle());
        }
        realm.executeTransaction(db -> {
            ImageSet stored = db.copyToRealm(imageSet);
            db.where(Activity.class).equalTo("id", activityId).findFirst().getImageSets().add(stored);
        });
        pendingImageSetId = imageSet.getId();
        if (activity.getActivityCategory() != null && !activity.getActivityCategory().getProductGroups().isEmpty()) {
            ProductGroupDialogFragment.newInstance(activity.getActivityCategoryId()).show(getFragmentManager(), "productGroupDialog");
        } else {
            startCapture();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skuGroupSelected(SkuGroupSelectedEvent event) {
        if (pendingImageSetId == null) {
            return;
        }
        realm.executeTransaction(db -> {
            ImageSet imageSet = db.where(ImageSet.class).equalTo("id", pendingImageSetId).findFirst();
            imageSet.setProductGroupId(event.getProductGroupId());
            imageSet.setProductGroupName(event.getProductGroupName());
        });
        final Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
        final Survey survey = realm.where(Survey.class).equalTo("id", visit.getSurveyId()).findFirst();
        if (survey.isCanSelectReferenceImageSet()) {
            // the set may follow a reference image set (SelectionSkipped / ReferenceImageSetSelectedEvent below)
            ReferenceImageSetSelectionDialog.newSelectInstance(survey.getId(), findActivity().getActivityCategoryId(), event.getProductGroupId(),
                    visit.getStore() != null ? visit.getStore().getStorePoolIds() : null, visit.getStoreCode(),
                    realm.where(ImageSet.class).equalTo("id", pendingImageSetId).findFirst().getDisplayType())
                    .show(getFragmentManager(), "referenceImageSetSelectionDialog");
        } else {
            startCapture();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void referenceImageSetSelectionSkipped(SelectionSkipped event) {
        eventBus.removeStickyEvent(event);
        startCapture();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void referenceImageSetSelected(ReferenceImageSetSelectedEvent event) {
        eventBus.removeStickyEvent(event);
        if (pendingImageSetId != null && event.getAssignment() != null) {
            final int assignmentId = event.getAssignment().getId();
            final String referenceImageSetId = event.getAssignment().getImageSetId();
            realm.executeTransaction(db -> {
                ImageSet imageSet = db.where(ImageSet.class).equalTo("id", pendingImageSetId).findFirst();
                imageSet.setReferenceImageSetAssignmentId(assignmentId);
                imageSet.setReferenceImageSetId(referenceImageSetId);
                // mirrored in the single view
                imageSet.setReferenceImageSetReversed(event.getReversed());
            });
        }
        startCapture();
    }

    private void startCapture() {
        if (pendingImageSetId == null) {
            return;
        }
        final Visit visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
        Navigator.openGuidedCaptureMultiForResult(activity, pendingImageSetId, visit.getSurveyId());
        pendingImageSetId = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageSetCardClicked(ImageSetCardClickedEvent event) {
        Navigator.openImageSet(activity, event.getImageSetId(), event.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void imageSetCardLongClicked(ImageSetCardLongClickedEvent event) {
        final String imageSetId = event.getImageSetId();
        final ImageSet imageSet = realm.where(ImageSet.class).equalTo("id", imageSetId).findFirst();
        if (imageSet == null || imageSet.isSealed()) {
            return;
        }
        DialogUtils.showWarningDialog(activity, R.string.message_warning_delete_image_set, (dialog, which) -> {
            realm.executeTransaction(db -> {
                ImageSet toDelete = db.where(ImageSet.class).equalTo("id", imageSetId).findFirst();
                toDelete.clearSelf();
                toDelete.deleteFromRealm();
            });
            adapter.setItems(findActivity().getImageSets());
        });
    }
}
