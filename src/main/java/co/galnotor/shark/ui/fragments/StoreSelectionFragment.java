/*
 * Lets the user pick one of an assignment's stores that has no visit yet, in a dialog with a
 * searchable list. onCreate injects dependencies, reads the assignment id and loads its stores.
 * onViewCreated sets up the list with an empty adapter and loads the visits. It then hands the
 * work to the injected executor, which drops stores already visited and sorts the rest by distance
 * from the injected location, or by name when there is none. The result is posted back to the
 * adapter on the UI thread. Typing in the toolbar search view filters the adapter.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.ui.adapters.StoreSelectionAdapter;
import co.galnotor.shark.ui.miscellaneous.SearchViewCollapseListener;
import co.galnotor.shark.ui.views.SharkRecyclerView;
import co.galnotor.shark.ui.views.SharkSearchView;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.GeoDistance;
import co.galnotor.shark.util.RealmQueries;

import com.github.leonardoxh.fakesearchview.FakeSearchView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class StoreSelectionFragment extends BaseFragment implements FakeSearchView.OnSearchListener {

    @Inject
    protected Location location;

    @Inject
    protected Executor executor;

    @BindView(R.id.empty)
    protected ViewGroup emptyView;

    @BindView(R.id.recycler_view_stores)
    protected SharkRecyclerView storesRecyclerView;

    @BindView(R.id.default_header_toolbar)
    protected Toolbar toolbar;

    protected SharkSearchView searchView;

    private StoreSelectionAdapter adapter;
    private List<Store> stores;
    private int assignmentId;

    /**
     * The assignment id travels in the arguments and is read back in onCreate.
     */
    public static StoreSelectionFragment newInstance(int assignmentId) {

        StoreSelectionFragment storeSelectionFragment = new StoreSelectionFragment();

        Bundle arguments = new Bundle();
        arguments.putInt("assignmentId", assignmentId);
        storeSelectionFragment.setArguments(arguments);

        return storeSelectionFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        setCancelable(true);

        Components.getFragmentComponent().inject(this);

        assignmentId = getArguments().getInt("assignmentId");

        // stores is loaded once here and is shortened and sorted in place later by the executor
        // task.
        stores = RealmQueries.getStoresForAssignment(realm, assignmentId);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = (int) (DialogUtils.getDisplayWidth(getActivity()) * 0.9);
            // The dialog is 90% of the display width and fills the full height, for example 972
            // pixels wide on a 1080-pixel display.
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_selection, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshActivity();

        storesRecyclerView.setEmptyViewWithMessage(emptyView, getString(R.string.empty_view_stores));
        storesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty, so the list shows its empty view until the executor task
        // delivers the stores.
        adapter = new StoreSelectionAdapter(Collections.emptyList());
        storesRecyclerView.setAdapter(adapter);

        // Visits are read here, before the executor takes over, and are only iterated inside the
        // task.
        List<Visit> visits = RealmQueries.getVisitsForAssignment(realm, assignmentId);

        executor.execute(() -> {

            // Visits are keyed by store code. If two visits share a code, the later one wins,
            // which makes no difference because only the key's presence is checked.
            HashMap<String, Visit> storeCodeToVisitMap = new HashMap<>(visits.size());
            for (Visit visit : visits) {
                storeCodeToVisitMap.put(visit.getStoreCode(), visit);
            }

            // Walking backwards means remove(i) shifts only entries already checked. For example,
            // removing index 3 of 5 leaves index 2 still pointing at an unchecked store.
            for (int i = stores.size() - 1; i >= 0; i--) {
                Store store = stores.get(i);
                Visit visit = storeCodeToVisitMap.get(store.getCode());

                if (visit != null) {
                    stores.remove(i);
                }
            }

            if (location != null) {
                // Stores are ordered nearest first by haversine distance from the current
                // location. For example, stores 2 km and 500 m away end up in the order 500 m,
                // then 2 km.
                Collections.sort(stores, (s1, s2) -> {
                    Float distance1 = GeoDistance.haversineDistance(location.getLatitude(), location.getLongitude(), s1.getLatitude(), s1.getLongitude());
                    Float distance2 = GeoDistance.haversineDistance(location.getLatitude(), location.getLongitude(), s2.getLatitude(), s2.getLongitude());
                    return Float.compare(distance1, distance2);
                });
            } else {
                Collections.sort(stores, (s1, s2) -> s1.getName().compareTo(s2.getName()));
            }

            // Adapter updates have to run on the UI thread, so the finished list is posted through
            // runOnUiThread.
            activity.runOnUiThread(() -> adapter.setStores(stores));

            refreshActivity();
        });

        toolbar.inflateMenu(R.menu.menu_search_view);

        TextView titleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleTextView.setText(getTitle());

        MenuItem menuItem = toolbar.getMenu().findItem(R.id.fake_search);

        searchView = (SharkSearchView) android.support.v4.view.MenuItemCompat.getActionView(menuItem);
        searchView.setOnSearchListener(this);

        android.support.v4.view.MenuItemCompat.setOnActionExpandListener(menuItem, new SearchViewCollapseListener());

        // Clicking the search item moves focus into the search field's edit text.
        menuItem.setOnMenuItemClickListener(item -> searchView.getEditText().requestFocus());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_fragment_store_selection);
    }

    @Override
    public void onSearch(FakeSearchView searchView, CharSequence query) {
        // Each query is passed to the adapter's filter, which narrows the displayed stores.
        adapter.getFilter().filter(query);
    }

    @Override
    public void onSearchHint(FakeSearchView searchView, CharSequence query) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard using the search view's window token.
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

}
