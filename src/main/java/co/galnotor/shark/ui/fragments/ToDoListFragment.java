package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.events.ToDoItemSelectedEvent;
import co.galnotor.shark.events.StoreLabel;
import co.galnotor.shark.events.ToDoStoresDeprecatedEvent;
import co.galnotor.shark.events.ToDoStoresReadyEvent;
import co.galnotor.shark.ui.adapters.ToDoAdapter;
import co.galnotor.shark.ui.miscellaneous.SearchViewCollapseListener;
import co.galnotor.shark.ui.views.SharkRecyclerView;
import co.galnotor.shark.ui.views.SharkSearchView;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.GeoDistance;
import co.galnotor.shark.util.RealmQueries;

import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.github.leonardoxh.fakesearchview.FakeSearchView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class ToDoListFragment extends BaseFragment implements FakeSearchView.OnSearchListener {
    @BindView(R.id.recycler_view_stores)
    protected SharkRecyclerView storesView;

    @BindView(R.id.empty)
    protected ViewGroup emptyView;

    @Inject
    protected Location location;

    private List<Store> stores;
    private ToDoAdapter adapter;
    /**
     * Non-null only while the current view has been wired; updateStoreList uses it as its "already
     * set up" flag.
     */
    private RecyclerView.Adapter wrappedAdapter;
    protected SharkSearchView searchView;

    private RecyclerViewExpandableItemManager expandableManager;
    private int assignmentId;
    /**
     * Expansion state, taken from the restored bundle or captured before the manager is released,
     * and handed to the next RecyclerViewExpandableItemManager.
     */
    private Parcelable savedState;
    private boolean storesLoaded = false;
    private boolean sortPending = false;

    /**
     * The id travels as a string and is parsed in onAttach, so "12" becomes assignmentId 12.
     */
    public static Fragment newInstance(String assignmentId) {
        Bundle args = new Bundle();
        args.putString("assignmentId", assignmentId);
        Fragment fragment = new ToDoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before updateStoreList reads the location field.
        Components.getFragmentComponent().inject(this);
        activity.setToolbarTitle(getTitle());
    }

    @Override
    public void onAttach(final Activity activity) {
        try {
            // NullPointerException and NumberFormatException are caught. A missing or non-numeric
            // argument leaves assignmentId at 0.
            assignmentId = Integer.valueOf(getArguments().getString("assignmentId"));
        } catch (NullPointerException | NumberFormatException e) {
            timber.log.Timber.e("In ToDoListFragment: assignmentId corrupted or assignment has no route or route has no stores");
            DialogUtils.showInfoToast(getActivity(), getString(R.string.toast_error_no_stores));
        }
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_to_do_list, container, false);
        ButterKnife.bind(this, root);
        setHasOptionsMenu(true);
        // Reads the same key that onSaveInstanceState writes, so expanded groups survive a
        // recreation.
        savedState = savedInstanceState == null ? null : savedInstanceState.getParcelable("RecyclerViewExpandableItemManager");
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (expandableManager != null) {
            // The state is also kept in the field, so a view rebuilt without this bundle can still
            // restore it.
            savedState = expandableManager.getSavedState();
            outState.putParcelable("RecyclerViewExpandableItemManager", expandableManager.getSavedState());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        storesView.setEmptyViewWithMessage(emptyView, getString(R.string.empty_view_stores));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The state is captured before release, and both objects are nulled so that
        // updateStoreList rebuilds the wiring for the next view.
        if (expandableManager != null) {
            savedState = expandableManager.getSavedState();
            expandableManager.release();
            expandableManager = null;
        }
        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityLoading(false);
        if (storesLoaded) {
            updateStoreList();
        } else {
            sortPending = true;
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.nav_todo);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_view, menu);
        MenuItem item = menu.findItem(R.id.fake_search);
        // The menu's action view has to be a SharkSearchView, or this cast throws.
        searchView = (SharkSearchView) android.support.v4.view.MenuItemCompat.getActionView(item);
        searchView.setOnSearchListener(this);
        android.support.v4.view.MenuItemCompat.setOnActionExpandListener(item, new SearchViewCollapseListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is returned unchanged; the fake_search item only moves focus to
        // the search field as a side effect.
        final boolean superResult = super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.fake_search:
                searchView.getEditText().requestFocus();
                break;
            default:
                break;
        }
        return superResult;
    }

    /**
     * Sorts the stores in place, then hands them and the assignment's visits to the adapter. The
     * RecyclerView wiring is done once per view.
     */
    private void updateStoreList() {
        if (location != null) {
            // Nearest first. Both haversine distances are recomputed on every comparison, so a
            // store 500 m away sorts before one 2 km away.
            Collections.sort(stores, (store, store1) -> Float.compare(
                    GeoDistance.haversineDistance(location.getLatitude(), location.getLongitude(), store.getLatitude(), store.getLongitude()),
                    GeoDistance.haversineDistance(location.getLatitude(), location.getLongitude(), store1.getLatitude(), store1.getLongitude())));
        } else {
            // String.compareTo is case-sensitive, so names beginning with capitals come before
            // names beginning with lowercase letters.
            Collections.sort(stores, (store, store1) -> store.getName().compareTo(store1.getName()));
        }
        if (adapter == null) {
            // The first call builds the adapter. Later calls only swap its data, and the visits
            // are queried by assignmentId in both branches.
            adapter = new ToDoAdapter(getActivity(), stores, RealmQueries.getVisitsForAssignment(realm, assignmentId));
        } else {
            adapter.updateData(stores, realm.where(Visit.class).equalTo("assignmentId", assignmentId).findAll());
        }

        // The expandable wrapper and the animator are created once per view (onDestroyView
        // releases them).
        if (wrappedAdapter == null) {
            final LinearLayoutManager storeLayoutManager = new LinearLayoutManager(getActivity());
            expandableManager = new RecyclerViewExpandableItemManager(savedState);
            wrappedAdapter = expandableManager.createWrappedAdapter(adapter);
            GeneralItemAnimator itemAnimator = new com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
            storesView.setLayoutManager(storeLayoutManager);
            storesView.setAdapter(wrappedAdapter);
            storesView.setItemAnimator(itemAnimator);
            storesView.setHasFixedSize(true);
            expandableManager.attachRecyclerView(storesView);
        }
        refreshActivity();
    }

    @Override
    public void onSearch(FakeSearchView view, CharSequence query) {
        if (adapter != null) {
            // Does nothing until updateStoreList has created the adapter; otherwise the adapter's
            // own Filter narrows the list.
            adapter.getFilter().filter(query);
        }
    }

    @Override
    public void onSearchHint(FakeSearchView view, CharSequence value) {
        activity.resetToolbar();
    }

    /**
     * Because the event is sticky, a post made before this fragment registers is still delivered
     * on the main thread once it registers.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void toDoStoresReady(ToDoStoresReadyEvent event) {
        this.stores = RealmQueries.getStoresForAssignment(realm, assignmentId);

        // we should have all stores where there is visit in the list
        List<Visit> visitsInCurrentAssignment = RealmQueries.getVisitsForAssignment(realm, assignmentId);
        // The OR query needs a first term, so an assignment with no visits skips this merge.
        if (visitsInCurrentAssignment.size() > 0) {
            // With visits for store codes A, B and A, the query becomes code == A OR code == B OR
            // code == A. Each matching store comes back once, and containsStore then skips the
            // stores already in the route list.
            RealmQuery storesTemp = realm.where(Store.class).equalTo("code", visitsInCurrentAssignment.get(0).getStoreCode());
            for (int i = 1; i < visitsInCurrentAssignment.size(); i++) {
                storesTemp.or().equalTo("code", visitsInCurrentAssignment.get(i).getStoreCode());
            }
            RealmResults alternateStores = storesTemp.findAll();
            for (int i = 0; i < alternateStores.size(); i++) {
                if (!RealmQueries.containsStore(this.stores, (Store) ((OrderedRealmCollection) alternateStores).get(i))) {
                    this.stores.add((Store) ((OrderedRealmCollection) alternateStores).get(i));
                }
            }
        }
        // Marked loaded even when no sort is pending; the next onResume will then sort straight
        // away.
        storesLoaded = true;
        if (sortPending) {
            sortPending = false;
            updateStoreList();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void toDoStoresDeprecated(ToDoStoresDeprecatedEvent event) {
        // The stores kept in the field stay as they are; only the flag drops, so the next resume
        // defers its update until the next ready event.
        storesLoaded = false;
    }


    /**
     * Not sticky and not pinned to a thread, so the handler runs on the posting thread and only
     * while the fragment is registered.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onToDoItemSelected(ToDoItemSelectedEvent event) {
        // The assignment is re-read on each selection, so a change in its active or tourist state
        // takes effect at once.
        final Assignment assignment = realm != null ? realm.where(Assignment.class).equalTo("id", assignmentId).findFirst() : null;
        if (assignment != null && assignment.isActive() && !assignment.isStrictlyTouristMode()) {
            if (assignment.canAddVisit(realm)) {
                eventBus.post(new StoreLabel(event.getStore(), "ToDo List"));
            } else {
                DialogUtils.showInfoDialog(activity, activity.getString(R.string.info_message_unsealed_visit));
            }
        }
    }
}
