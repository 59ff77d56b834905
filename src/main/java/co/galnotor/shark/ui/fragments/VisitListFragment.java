package co.galnotor.shark.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import timber.log.Timber;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.events.ImageUploadedEvent;
import co.galnotor.shark.events.VisitItemLongClickedEvent;
import co.galnotor.shark.events.ToDoStoresDeprecatedEvent;
import co.galnotor.shark.events.ToDoStoresReadyEvent;
import co.galnotor.shark.events.VisitItemClickedEvent;
import co.galnotor.shark.jobs.UploadVisit;
import co.galnotor.shark.ui.adapters.VisitAdapter;
import co.galnotor.shark.ui.validation.SealValidator;
import co.galnotor.shark.ui.views.SharkRecyclerView;
import co.galnotor.shark.util.AnalyticsLogger;
import co.galnotor.shark.util.BroadcastSender;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.Navigator;
import co.galnotor.shark.util.StringUtils;

import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.google.android.gms.common.api.GoogleApiClient;

import io.realm.RealmResults;

import java.util.Collections;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class VisitListFragment extends BaseFragment implements PopupMenu.OnMenuItemClickListener {
    @BindView(R.id.recycler_view_visits)
    protected SharkRecyclerView visitsView;
    @BindView(R.id.empty)
    protected ViewGroup emptyView;

    @BindView(R.id.fab_add_visit)
    protected FloatingActionButton fabAddVisit;

    @Inject
    protected Executor executor;

    @Inject
    protected GoogleApiClient googleApiClient;

    @Inject
    protected com.birbit.android.jobqueue.JobManager jobQueue;

    /**
     * At most one live query feeds the adapter, because each replacement and onPause unsubscribes
     * the previous one.
     */
    private Subscription subscription;
    private Assignment assignment;
    private int assignmentId;
    private VisitAdapter visitAdapter;
    /**
     * The id is kept apart from the managed object because the async transactions run on a
     * background Realm, and they look the visit up again by this id.
     */
    private String selectedVisitId;
    /**
     * Reused across taps while the fragment is resumed; onPause dismisses it and drops it.
     */
    private StoreSelectionFragment storeSelectionDialog;

    private Visit selectedVisit;

    private Parcelable savedState;
    private RecyclerViewExpandableItemManager expandableManager;
    private boolean storesReady;
    private boolean pendingAddVisit;

    public static BaseFragment newInstance(String assignmentId) {
        Bundle args = new Bundle();
        args.putString("assignmentId", assignmentId);
        BaseFragment fragment = new VisitListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getFragmentComponent().inject(this);
        try {
            // Integer.valueOf throws NumberFormatException for both a null and a non-numeric
            // string, which leaves assignmentId at 0 for the lookup below.
            assignmentId = Integer.valueOf(getArguments().getString("assignmentId"));
        } catch (NumberFormatException e) {
            Timber.e("Visit list started w/ null assignmentID");
        }
        // If no assignment is found, the button, the add flow and the visit subscription all stay
        // inactive.
        assignment = realm.where(Assignment.class).equalTo("id", assignmentId).findFirst();
        activity.setTitle(assignment != null && assignment.getDescription() != null ? assignment.getDescription() : getTitle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_visit_list, container, false);
        ButterKnife.bind(this, root);

        TextView txtEmptyView = (TextView) emptyView.findViewById(R.id.empty_view_message);
        txtEmptyView.setText(StringUtils.createSpannableWithImage(getActivity(), getString(R.string.empty_view_visit), R.mipmap.ic_add_orange_background));
        // Tapping the empty-state message goes through the same checks as the button.
        txtEmptyView.setOnClickListener(v -> addNewVisit());

        savedState = savedInstanceState == null ? null : savedInstanceState.getParcelable("RecyclerViewExpandableItemManager");
        final LinearLayoutManager visitLayoutManager = new LinearLayoutManager(getActivity());

        expandableManager = new RecyclerViewExpandableItemManager(savedState);
        // Starts empty; the real items arrive from the Realm subscription in subscribeToVisits.
        visitAdapter = new VisitAdapter(Collections.emptyList()) {
        };
        RecyclerView.Adapter wrappedVisitAdapter = expandableManager.createWrappedAdapter(visitAdapter);

        // Only active, non-strict-tourist assignments get the empty view and the add button, so
        // read-only assignments show neither.
        if (assignment != null && assignment.isActive() && !assignment.isStrictlyTouristMode()) {
            visitsView.setEmptyView(emptyView);
            visitsView.setFloatingActionButton(fabAddVisit);
        }
        visitsView.setLayoutManager(visitLayoutManager);
        visitsView.setAdapter(wrappedVisitAdapter);
        visitsView.setHasFixedSize(false);

        GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
        animator.setSupportsChangeAnimations(false);
        visitsView.setItemAnimator(animator);
        // Attached last, after the adapter, layout manager and animator are set on the view.
        expandableManager.attachRecyclerView(visitsView);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.resetToolbar();
        if (assignment != null && assignment.isActive() && !assignment.isStrictlyTouristMode()) {
            activity.showFloatingActionButton(fabAddVisit);
        }
        // Runs on every resume because onPause drops the subscription.
        subscribeToVisits();
    }

    @Override
    public void onPause() {
        super.onPause();
        fabAddVisit.hide();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (storeSelectionDialog != null) {
            storeSelectionDialog.dismiss();
            storeSelectionDialog = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // With an empty list nothing is written, and the savedState field keeps whatever it last
        // held.
        if (visitAdapter.getItemCount() != 0) {
            savedState = expandableManager.getSavedState();
            outState.putParcelable("RecyclerViewExpandableItemManager", expandableManager.getSavedState());
        }
    }

    @OnClick(R.id.fab_add_visit)
    public void addNewVisit() {
        if (assignment != null) {
            if (assignment.canAddVisit(realm)) {
                if (storesReady) {
                    if (storeSelectionDialog == null) {
                        storeSelectionDialog = StoreSelectionFragment.newInstance(assignmentId);
                        storeSelectionDialog.setStyle(1, 0);
                    }
                    // The visibility check stops a second tap from showing the same dialog twice.
                    if (!storeSelectionDialog.isVisible()) {
                        storeSelectionDialog.show(getChildFragmentManager(), "storeSelectionFragment");
                    }
                } else {
                    pendingAddVisit = true;
                    setActivityLoading(false);
                }
            } else {
                DialogUtils.showInfoDialog(activity, activity.getString(R.string.info_message_unsealed_visit));
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true only for the seal and delete items when a visit is selected.
        boolean itemHandled = true;
        if (selectedVisit != null) {
            switch (item.getItemId()) {
                case R.id.action_seal_visit:
                    setActivityLoading(false);
                    // refreshActivity runs in both outcomes of the validator, and the confirmation
                    // dialog follows only when sealing is allowed.
                    if (SealValidator.canSeal(activity, assignment, realm, selectedVisit)) {
                        refreshActivity();
                        DialogUtils.showWarningDialog(getActivity(),
                                R.string.visit_seal_confirmation_message,
                                (dialog, which) -> {
                                    // Seal visit
                                    if (realm != null) {
                                        realm.executeTransactionAsync(realm1 -> {
                                            Visit visit = realm1.where(Visit.class).equalTo("id", selectedVisitId).findFirst();
                                            // This loop variable is the domain Activity entity,
                                            // which shadows the fragment's host activity inside
                                            // the lambda.
                                            for (Activity activity : visit.getActivities()) {
                                                activity.setStatus(ActivityStatus.SEALED.getStatus());
                                                for (ImageSet imageSet : activity.getImageSets()) {
                                                    imageSet.setSealed(true);
                                                }
                                            }
                                            visit.setSealed(true);
                                            // Without location permission the visit is still
                                            // sealed; only the close record is skipped.
                                            try {
                                                visit.recordVisitClose(com.google.android.gms.location.LocationServices.FusedLocationApi.getLastLocation(googleApiClient));
                                            } catch (SecurityException securityException) {
                                                Timber.w(securityException, "Location permission not granted.");
                                            }
                                        }, () -> {
                                            // Realm runs the success callback back on the calling
                                            // UI thread, so it is safe to clear the selection and
                                            // resubscribe here.
                                            jobQueue.addJobInBackground(new UploadVisit(selectedVisitId));
                                            Timber.w("Selected visit sealed.");

                                            BroadcastSender.broadcastVisitComplete(activity, selectedVisitId);

                                            selectedVisit = null;
                                            selectedVisitId = null;
                                            subscribeToVisits();
                                        });
                                    }
                                });
                        break;
                    } else {
                        refreshActivity();
                        break;
                    }
                case R.id.action_delete_visit:
                    // Sealed activities and sealed image sets are added together, so one sealed
                    // activity plus two sealed image sets gives 3, and the delete is refused.
                    long visitImagesCount = realm.where(Activity.class).equalTo("visitId", selectedVisit.getId())
                            .equalTo("status", ActivityStatus.SEALED.getStatus()).count() +
                            realm.where(ImageSet.class).equalTo("visitId", selectedVisit.getId())
                                    .equalTo("sealed", true).count();

                    if (visitImagesCount > 0) {
                        DialogUtils.showInfoDialog(getActivity(), getString(R.string.alert_message_unable_to_delete_visit));
                    } else {
                        DialogUtils.showWarningDialog(getActivity(), R.string.visit_delete_confirmation_message, (dialog, which) -> {
                            setActivityLoading(true);
                            if (visitAdapter != null && selectedVisit != null) {
                                // Logs the group count and the visit's activity count before the
                                // visit is removed.
                                AnalyticsLogger.logVisitDeleted(visitAdapter.countGroups(), selectedVisit.getActivities().size());
                            }
                            // The visit is looked up again by id in the background Realm and
                            // cleared there.
                            realm.executeTransactionAsync(realm1 -> realm1.where(Visit.class).equalTo("id", selectedVisitId).findFirst().clearSelf(),
                                    () -> {
                                        selectedVisit = null;
                                        Timber.w("Selected visit deleted.");
                                        subscribeToVisits();
                                        refreshActivity();
                                    }, error -> {
                                        // On failure the list is redrawn from the existing data,
                                        // so the row that failed to delete shows again.
                                        if (visitAdapter != null) {
                                            visitAdapter.notifyDataSetChanged();
                                        }
                                        Timber.e("visit deletion on error" + error.getMessage());
                                        refreshActivity();
                                    });
                        });
                    }
                    break;
                default:
                    itemHandled = false;
            }
        } else {
            Timber.d("Selected visit not found.");
            itemHandled = false;
        }
        return itemHandled;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void imageUploaded(ImageUploadedEvent event) {
        if (assignment != null && realm != null) {
            // This builds the same visit query as subscribeToVisits but does not refresh the
            // activity. It disposes the previous subscription before replacing the field.
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            subscription = realm.where(Visit.class).equalTo("assignmentId", assignment.getId()).findAllSortedAsync(
                    "startedAt").asObservable().filter(RealmResults::isLoaded).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(visits -> {
                        visitAdapter.setItems(visits);
                        visitAdapter.notifyDataSetChanged();

                        if (savedState == null) {
                            expandableManager.collapseAll();
                        } else {
                            expandableManager.restoreState(savedState);
                        }
                    });
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void toDoStoresReady(ToDoStoresReadyEvent event) {
        this.storesReady = true;
        // Replays a tap made before the stores were ready, then clears the flag so it fires only
        // once.
        if (this.pendingAddVisit) {
            pendingAddVisit = false;
            refreshActivity();
            addNewVisit();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void toDoStoresDeprecated(ToDoStoresDeprecatedEvent event) {
        this.storesReady = false;
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void visitItemClicked(VisitItemClickedEvent event) {
        Visit visit = realm.where(Visit.class).equalTo("id", event.getVisitId()).findFirst();
        // Sealed visits do not open; only unsealed ones navigate to the visit screen.
        if (visit != null && !visit.isSealed() && assignment != null) {
            Navigator.openVisitForAssignment(getActivity(), assignmentId, visit.getId());
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void visitItemLongClicked(VisitItemLongClickedEvent event) {
        final Visit visit = realm.where(Visit.class).equalTo("id", event.getVisitId()).findFirst();
        try {
            com.google.android.gms.location.LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        } catch (SecurityException securityException) {
            Timber.w(securityException, "Location permission not granted.");
        }
        // Only unsealed visits get the seal/delete menu, so onMenuItemClick never acts on a sealed
        // visit.
        if (visit != null && !visit.isSealed()) {
            selectedVisit = visit;
            selectedVisitId = selectedVisit.getId();
            PopupMenu popupMenu = new PopupMenu(getActivity(), event.getView());
            MenuInflater inflater = popupMenu.getMenuInflater();
            inflater.inflate(R.menu.menu_actions_visit, popupMenu.getMenu());
            // Menu clicks come back to onMenuItemClick, which acts on the selectedVisit set just
            // above.
            popupMenu.setOnMenuItemClickListener(this);
            popupMenu.show();
        }
    }

    /**
     * Queries the assignment's visits sorted ascending by startedAt, skips emissions not yet
     * loaded, and delivers each result set on the main thread to reload the adapter.
     */
    private void subscribeToVisits() {
        setActivityLoading(false);
        if (assignment != null) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            subscription = realm.where(Visit.class).equalTo("assignmentId", assignment.getId()).findAllSortedAsync(
                    "startedAt").asObservable().filter(RealmResults::isLoaded).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(visits -> {
                        visitAdapter.setItems(visits);
                        visitAdapter.notifyDataSetChanged();

                        // With no saved state every group starts collapsed; otherwise the
                        // expansion captured earlier is restored on each update.
                        if (savedState == null) {
                            expandableManager.collapseAll();
                        } else {
                            expandableManager.restoreState(savedState);
                        }
                        // Unlike the upload handler, this path also refreshes the host activity
                        // after every emission.
                        refreshActivity();
                    });
        }
    }

    @Override
    public String getTitle() {
        Timber.e(StringUtils.nullToEmpty(getString(R.string.nav_visits)));
        return getString(R.string.nav_visits);
    }

}
