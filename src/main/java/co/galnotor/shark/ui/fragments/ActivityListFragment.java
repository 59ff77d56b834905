/*
 * Shows the activities recorded for one visit as an expandable list, and lets the user add, open,
 * delete or seal them. onCreate loads the visit for the id in the arguments and reads from its
 * assignment's survey whether sealing is allowed. onCreateView wires the recycler, adapter and
 * expandable manager. onResume starts a live Realm query through loadActivities, and onPause stops
 * it. Clicks and long clicks arrive as EventBus events on the main thread; a long click stores the
 * chosen activity in activity and activityId, and onMenuItemClick then deletes or seals it.
 * categorySelected creates a new activity of the chosen category unless that category's limit for
 * the visit has been reached.
 */
package co.galnotor.shark.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.events.CategorySelectedEvent;
import co.galnotor.shark.events.ActivityItemLongClickedEvent;
import co.galnotor.shark.events.ActivityItemClickedEvent;
import co.galnotor.shark.util.AnalyticsLogger;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.Navigator;
import co.galnotor.shark.util.StringUtils;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActionType;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.domain.enums.Place;
import co.galnotor.shark.jobs.UploadVisit;
import co.galnotor.shark.ui.activities.BaseActivity;
import co.galnotor.shark.ui.adapters.ActivityListAdapter;
import co.galnotor.shark.ui.validation.SealValidator;
import co.galnotor.shark.ui.views.SharkRecyclerView;

import timber.log.Timber;

import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import io.realm.OrderedRealmCollection;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class ActivityListFragment extends BaseFragment implements PopupMenu.OnMenuItemClickListener {

    @BindView(R.id.recycler_view_activities)
    protected SharkRecyclerView activityRecycler;
    @BindView(R.id.empty)
    protected ViewGroup emptyView;
    @BindView(R.id.fab_add_activity)
    protected FloatingActionButton fabAddActivity;
    @Inject
    protected com.birbit.android.jobqueue.JobManager jobManager;
    @Inject
    protected Executor executor;
    /**
     * Live query subscription from loadActivities. It is replaced on each reload and cancelled in
     * onPause, so results never reach the adapter while the fragment is paused.
     */
    private Subscription subscription;
    /**
     * Copied from the visit's survey in onCreate and stays false if the visit, assignment or
     * survey is missing; the seal menu item is made visible only when this is true.
     */
    private boolean canSendActivities;
    private String visitId;
    private Context context;
    private BaseActivity hostActivity;
    private Visit visit;
    /**
     * Activity picked by the last long click, used by the popup menu handler; it is reset to null
     * after a successful delete.
     */
    private Activity activity;
    private RecyclerViewExpandableItemManager expandableItemManager;
    /**
     * Expand and collapse state of the list groups. It is restored from the saved bundle in
     * onCreateView and reapplied to each query result; when it is null, all groups collapse.
     */
    private Parcelable expandedState;
    private ActivityListAdapter adapter;
    /**
     * Id of the long-clicked activity. The async transactions use it to look the row up again,
     * because Realm objects from this thread cannot be used on the background transaction thread.
     */
    private String activityId;

    /**
     * onCreate reads the id back under the "visitId" key, so the fragment needs these arguments
     * set before it is created.
     */
    public static ActivityListFragment newInstance(String visitId) {
        ActivityListFragment fragment = new ActivityListFragment();
        Bundle args = new Bundle();
        args.putString("visitId", visitId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getActivity().getString(R.string.title_activities);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because jobManager and executor are used later.
        Components.getFragmentComponent().inject(this);

        context = getActivity();
        hostActivity = (BaseActivity) getActivity();
        visitId = getArguments().getString("visitId");

        // The sealing flag comes from a chain of lookups: the visit by id, then the assignment by
        // the visit's assignment id, then that assignment's survey. A missing link at any step
        // leaves canSendActivities false.
        visit = realm.where(Visit.class).equalTo("id", visitId).findFirst();
        if (visit != null) {
            Assignment assignment = realm.where(Assignment.class).equalTo("id",
                    visit.getAssignmentId()).findFirst();

            if (assignment != null) {
                Survey survey = assignment.getSurvey();
                if (survey != null) {
                    canSendActivities = survey.isCanSendActivities();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_activity_list, container, false);
        // This fills activityRecycler, emptyView and fabAddActivity and hooks up the button click,
        // so every view access below depends on it.
        ButterKnife.bind(this, view);

        // empty view settings
        TextView emptyText = (TextView) emptyView.findViewById(R.id.empty_view_message);
        emptyText.setText(StringUtils.createSpannableWithImage(hostActivity,
                getString(R.string.empty_view_activities), R.mipmap.ic_add_orange_background));
        // Tapping the empty-state message does the same as the add button, including its checks
        // for a loaded visit and the resumed state.
        emptyText.setOnClickListener((v) -> addActivity());

        // A saved bundle exists only when the fragment is recreated; a null state means the first
        // query result collapses all groups.
        expandedState = savedInstanceState != null
                ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager")
                : null;

        // The manager is built with the possibly null saved state, so groups that were open before
        // recreation open again.
        expandableItemManager = new RecyclerViewExpandableItemManager(expandedState);
        // The adapter starts empty; loadActivities gives it the real rows once the async query has
        // loaded.
        adapter = new ActivityListAdapter(Collections.emptyList());

        GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
        // Item change animations are turned off, and the list is refreshed with
        // notifyDataSetChanged after each query result and after a seal.
        animator.setSupportsChangeAnimations(false);

        activityRecycler.setItemAnimator(animator);
        activityRecycler.setEmptyView(emptyView);
        activityRecycler.setFloatingActionButton(fabAddActivity);
        activityRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The recycler gets the wrapper adapter from the expandable manager rather than the plain
        // adapter; the manager then attaches to the same recycler.
        activityRecycler.setAdapter(expandableItemManager.createWrappedAdapter(adapter));

        activityRecycler.setHasFixedSize(false);
        expandableItemManager.attachRecyclerView(activityRecycler);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The button is shown here and hidden in onPause, so it is visible only while the fragment
        // is resumed.
        fabAddActivity.show();
        // The list reloads on every resume, so changes made on the activity screen show up when
        // the user returns.
        loadActivities();
    }

    @Override
    public void onPause() {
        super.onPause();
        fabAddActivity.hide();
        // Stopping the live query means Realm change notifications no longer update the adapter
        // while the fragment is in the background.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // State is saved only when the recycler has rows; with no children nothing is written, and
        // the next creation starts with all groups collapsed. expandedState is updated too, so a
        // later reload in this instance keeps the current groups open.
        if (activityRecycler.getChildCount() != 0) {
            expandedState = expandableItemManager.getSavedState();
            outState.putParcelable("RecyclerViewExpandableItemManager",
                    expandableItemManager.getSavedState());
        }
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.fab_add_activity)
    protected void addActivity() {
        // Nothing happens when the visit was not found or the fragment is not resumed, because the
        // dialog arguments need the visit's assignment id and id.
        if (visit == null || !isResumed()) {
            return;
        }

        CategorySelectionDialog categorySelectionDialog = new CategorySelectionDialog();

        Bundle categoryBundle = new Bundle();
        categoryBundle.putInt("assignmentId", visit.getAssignmentId());
        categoryBundle.putString("visitId", visit.getId());

        categorySelectionDialog.setArguments(categoryBundle);
        categorySelectionDialog.show(getFragmentManager(), "categorySelection");
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void activityItemClicked(ActivityItemClickedEvent event) {
        Navigator.openActivity(hostActivity, visitId, event.getActivityId());
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void activityItemLongClicked(ActivityItemLongClickedEvent event) {
        // The result is kept in activity, and its id in activityId, for onMenuItemClick and the
        // async transactions it starts.
        activity = realm.where(Activity.class).equalTo("id", event.getActivityId()).findFirst();
        // A missing or already sealed activity gets no popup menu.
        if (activity == null || ActivityStatus.SEALED.getStatus().equals(activity.getStatus())) {
            return;
        }

        activityId = activity.getId();
        if (ActivityStatus.fromStatus(activity.getStatus()) != ActivityStatus.SEALED) {
            PopupMenu popup = new PopupMenu(getActivity(), event.getView());
            popup.getMenuInflater().inflate(R.menu.menu_actions_activity, popup.getMenu());

            // The seal item is made visible only when the survey allows sending activities;
            // otherwise the item keeps its visibility from the menu resource.
            if (canSendActivities) {
                popup.getMenu().findItem(R.id.action_seal_activity).setVisible(true);
            }

            popup.setOnMenuItemClickListener(this);
            // Removing the listener on dismiss stops the closed popup from keeping a reference to
            // this fragment.
            popup.setOnDismissListener((menu) -> menu.setOnMenuItemClickListener(null));
            popup.show();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (activity != null) {
            switch (item.getItemId()) {
                case R.id.action_delete_activity:
                    // An activity with one or more sealed image sets cannot be deleted; a count of
                    // 1 or more shows the info dialog and stops before the confirmation.
                    long imageSetsInType = realm.where(ImageSet.class)
                            .equalTo("activityId", activity.getId())
                            .equalTo("sealed", true)
                            .count();
                    if (imageSetsInType > 0) {
                        DialogUtils.showInfoDialog(context,
                                getString(R.string.alert_message_unable_to_delete_activity));
                        return true;
                    }
                    DialogUtils.showWarningDialog(context, R.string.activity_delete_confirmation_message,
                            (dialog, which) -> {
                                setActivityLoading(false);
                                // analytics event
                                int imageSetCount = activity != null
                                        ? activity.getImageSets().size() : -1;
                                // The adapter's group count and the activity's image set count are
                                // logged, each as -1 when its source is null.
                                AnalyticsLogger.logActivityDeleted(adapter != null
                                        ? adapter.countGroups() : -1, imageSetCount);

                                // The delete runs in a background transaction, so the visit and
                                // activity are looked up again there by visitId and activityId
                                // instead of using this thread's objects.
                                realm.executeTransactionAsync((r) -> {
                                    Visit visit1 = r.where(Visit.class)
                                            .equalTo("id", visitId).findFirst();

                                    Activity currentActivity = r.where(Activity.class)
                                            .equalTo("id", activityId).findFirst();

                                    if (visit1 != null) {
                                        // The activity is removed from the visit's list first,
                                        // then clearSelf is called on it.
                                        visit1.getActivities().remove(currentActivity);
                                    }

                                    currentActivity.clearSelf();
                                },
                                () -> { // onSuccess
                                    // On success the selection is cleared and the list is
                                    // reloaded; on error only refreshActivity runs, and the
                                    // selection is kept.
                                    activity = null;
                                    Timber.w("Selected activity deleted.");
                                    loadActivities();
                                    refreshActivity();
                                },
                                (error) -> { // onError
                                    refreshActivity();
                                });
                            });
                    break;
                case R.id.action_seal_activity:
                    // Each check for the category's action type below either passes through to the
                    // seal transaction or shows a dialog and returns. If the category is not
                    // found, nothing is sealed.
                    DialogUtils.showWarningDialog(getActivity(),
                            R.string.activity_seal_confirmation_message, (dialog, which) -> {
                                ActivityCategory activityCategory = realm.where(ActivityCategory.class)
                                        .equalTo("id", activity.getActivityCategoryId()).findFirst();

                                if (activityCategory != null) {
                                    switch (ActionType.fromType(activityCategory.getActionType())) {
                                        // The checks run in order, so only the first failure is
                                        // reported: no image sets, then an empty set, then fewer
                                        // sets than the category minimum.
                                        case IMAGE:
                                            if (SealValidator.hasNoImageSets(activity)) {
                                                DialogUtils.showErrorDialog(context,
                                                        context.getString(R.string
                                                                .dialog_message_error_no_image_sets_for_activity));
                                                Timber.w("Seal failed because activity has no image "
                                                        + "sets");
                                                return;
                                            } else if (SealValidator.hasEmptyImageSet(activity)) {
                                                DialogUtils.showErrorDialog(context,
                                                        context.getString(R.string
                                                                .dialog_message_error_empty_image_set));
                                                Timber.w("Seal failed because empty image set "
                                                        + "present");
                                                return;
                                            } else if (SealValidator.hasTooFewImageSets(activity)) {
                                                DialogUtils.showErrorDialog(context,
                                                        context.getString(R.string
                                                                        .dialog_message_error_min_image_count_not_satisfied,
                                                                activityCategory.getDisplayName(),
                                                                activityCategory
                                                                        .getMinImageSetCount()));
                                                Timber.w("Seal failed because min img set count not "
                                                                + "satisfied for %s",
                                                        activityCategory.getDisplayName());
                                                return;
                                            }
                                            break;
                                        case QUESTIONNAIRE:
                                            // Any non-empty text from the validator blocks
                                            // sealing, and that text is put into the info message.
                                            String unanswered = SealValidator
                                                    .getUnansweredQuestions(realm, activity, visit);
                                            if (!unanswered.isEmpty()) {
                                                DialogUtils.showInfoDialog(context,
                                                        getString(R.string
                                                                .dialog_message_error_unanswered_must_question_present,
                                                                unanswered));
                                                Timber.w("Seal failed because %s was/were "
                                                        + "unanswered", unanswered);
                                                return;
                                            }
                                            break;
                                        // With unanswered questions, an image problem is reported
                                        // first if there is one (no sets, then an empty set),
                                        // otherwise the questions are reported. With all questions
                                        // answered, only an empty image set blocks. So answered
                                        // questions and zero image sets pass this case, and the
                                        // minimum set count is not checked here.
                                        case BOTH:
                                            String unanswered2 = SealValidator
                                                    .getUnansweredQuestions(realm, activity, visit);
                                            if (!unanswered2.isEmpty()) {
                                                if (SealValidator.hasNoImageSets(activity)) {
                                                    DialogUtils.showInfoDialog(context,
                                                            getString(R.string
                                                                    .dialog_message_error_no_image_sets_for_activity));
                                                    Timber.w("Seal failed because activity has no "
                                                            + "image sets");
                                                    return;
                                                } else if (SealValidator.hasEmptyImageSet(activity)) {
                                                    DialogUtils.showInfoDialog(context,
                                                            getString(R.string
                                                                    .dialog_message_error_empty_image_set));
                                                    Timber.w("Seal failed because empty image set "
                                                            + "present");
                                                    return;
                                                }
                                                DialogUtils.showInfoDialog(context,
                                                        getString(R.string
                                                                        .dialog_message_error_unanswered_must_question_present,
                                                                unanswered2));
                                                Timber.w("Seal failed because %s was/were "
                                                                + "unanswered",
                                                        unanswered2);
                                                return;
                                            } else if (SealValidator.hasEmptyImageSet(activity)) {
                                                DialogUtils.showInfoDialog(context,
                                                        getString(R.string
                                                                .dialog_message_error_empty_image_set));
                                                Timber.w("Seal failed because empty image set "
                                                        + "present");
                                                return;
                                            }
                                            break;
                                        // Sealing is blocked only when both kinds fail: an image
                                        // problem (none, empty or too few) and unanswered
                                        // questions. For example, three unanswered questions with
                                        // enough valid image sets still pass.
                                        case EITHER:
                                            String unanswered3 = SealValidator
                                                    .getUnansweredQuestions(realm, activity, visit);
                                            if ((SealValidator.hasNoImageSets(activity)
                                                    || SealValidator.hasEmptyImageSet(activity)
                                                    || SealValidator.hasTooFewImageSets(activity))
                                                    && !unanswered3.isEmpty()) {
                                                DialogUtils.showInfoDialog(context,
                                                        getString(R.string
                                                                        .dialog_message_error_either_failed,
                                                                unanswered3));
                                                return;
                                            }
                                            break;
                                        default:
                                            // NOOP
                                            break;
                                    }

                                    // The status and each image set's sealed flag change together
                                    // in one background transaction, which looks the activity up
                                    // again by activityId.
                                    realm.executeTransactionAsync((r) -> {
                                                Activity activity = r.where(Activity.class)
                                                        .equalTo("id", activityId).findFirst();

                                                activity.setStatus(ActivityStatus.SEALED.getStatus());
                                                for (ImageSet set : activity.getImageSets()) {
                                                    set.setSealed(true);
                                                }
                                            },
                                            () -> {
                                                // After the commit the list is redrawn and, when a
                                                // visit is loaded, an upload job for the visit is
                                                // queued in the background.
                                                adapter.notifyDataSetChanged();
                                                if (visit != null) {
                                                    jobManager.addJobInBackground(
                                                            new UploadVisit(visitId));
                                                }
                                                Timber.w("Selected activity sealed.");
                                            });
                                }
                            });
                    break;
                default:
                    return false;
            }
        } else {
            Timber.d("Selected activity not found.");
            return false;
        }

        return true;
    }

    private void loadActivities() {
        // Without a loaded visit no query is started and the adapter keeps its current items.
        setActivityLoading(false);
        if (visit != null) {
            // Despite its name, this collects the categories whose place is not LIST; the loop
            // below excludes activities of these categories, so only LIST-placed categories
            // remain.
            OrderedRealmCollection<ActivityCategory> allowedActivityCategories = realm
                    .where(ActivityCategory.class)
                    .notEqualTo("place", Place.LIST.getPlace())
                    .findAll();

            RealmQuery<Activity> activityResults = realm.where(Activity.class)
                    .equalTo("visitId", visitId);

            // With no such categories no filter is added, and every activity of the visit is
            // shown. For example, with category 1 placed in LIST and category 2 elsewhere, the
            // query gets notEqualTo activityCategoryId 2 and keeps category 1.
            if (!allowedActivityCategories.isEmpty()) {
                for (int i = 0; i < allowedActivityCategories.size(); i++) {
                    int categoryId = allowedActivityCategories.get(i).getId();
                    activityResults.notEqualTo("activityCategoryId", categoryId);
                }
            }

            // The results are sorted by category title and delivered on the Android main thread,
            // filtered by the RealmResults::isLoaded predicate, so the adapter is updated on the UI thread.
            if (subscription != null && !subscription.isUnsubscribed()) {
                // A running subscription is cancelled first, so only one live query feeds the
                // adapter at a time.
                subscription.unsubscribe();
            }
            subscription = activityResults.findAllSortedAsync("activityCategoryTitle").asObservable()
                    .filter(RealmResults::isLoaded)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((r) -> {
                        // Each delivered result replaces the adapter's items, which are then
                        // redrawn and given the saved expansion state if there is one, otherwise
                        // collapsed.
                        adapter.setItems(r);
                        adapter.notifyDataSetChanged();

                        if (expandedState == null) {
                            expandableItemManager.collapseAll();
                        } else {
                            expandableItemManager.restoreState(expandedState);
                        }
                        refreshActivity();
                    });
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void categorySelected(CategorySelectedEvent event) {
        // The count covers only this visit's activities of the chosen category. With a maximum of
        // 2 and 2 existing, the error dialog is shown; with 1 existing, a new activity is created.
        ActivityCategory activityCategory = realm.where(ActivityCategory.class)
                .equalTo("id", event.getCategoryId()).findFirst();

        long actCount = realm.where(Activity.class)
                .equalTo("visitId", visit.getId())
                .equalTo("activityCategoryId", activityCategory.getId())
                .count();

        if (actCount >= activityCategory.getMaxActivityCount()) {
            DialogUtils.showErrorDialog(hostActivity,
                    hostActivity.getString(R.string
                            .dialog_message_error_max_activity_count_reached, activityCategory
                            .getDisplayName()));
        } else {
            Activity newActivity = new Activity(activityCategory, visit.getId());
            // The new activity is stored and added to the visit's list in one synchronous
            // transaction on this thread, before the activity screen is opened.
            realm.beginTransaction();
            // The managed copy returned by copyToRealmOrUpdate replaces the local object, and that
            // copy is what the visit's list receives and whose id is opened.
            newActivity = realm.copyToRealmOrUpdate(newActivity);
            visit.getActivities().add(newActivity);
            realm.commitTransaction();
            Navigator.openActivity(hostActivity, visit.getId(),
                    newActivity.getId());
        }
    }
}
