/*
 * Shows stores on a Google map in one of two modes chosen in onResume. With a store code argument
 * it draws one marker for that store; otherwise it draws a marker for every located store of the
 * assignment and offers a search filter over store hints. Marker colour follows the store's visit:
 * none, succeeded, or any other status. Markers for the whole list are built on the injected
 * Executor and added to the map on the UI thread. They load once both the map and the store list
 * are ready, whichever of the two arrives last.
 */
package co.galnotor.shark.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.VisitStatus;
import co.galnotor.shark.events.StoreLabel;
import co.galnotor.shark.events.ToDoStoresDeprecatedEvent;
import co.galnotor.shark.events.ToDoStoresReadyEvent;
import co.galnotor.shark.ui.activities.BaseActivity;
import co.galnotor.shark.ui.miscellaneous.SearchViewCollapseListener;
import co.galnotor.shark.ui.views.SharkSearchView;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.RealmQueries;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Map fragment showing the {@link Store}s of an {@link Assignment}, or a single {@link Store} when a store code is
 * given.
 */
public class StoreMapFragment extends MapFragment
        implements Filterable, com.github.leonardoxh.fakesearchview.FakeSearchView.OnSearchListener, GoogleMap.OnInfoWindowClickListener, OnMapReadyCallback {

    /**
     * SINGLE shows only the store named by the storeCode argument; ALL shows every store of the
     * assignment.
     */
    private enum ViewMode {
        SINGLE,
        ALL
    }
    
    /**
     * One visit per store code for the assignment, rebuilt in onResume in ALL mode. When several
     * visits share a code, the last one in the query result wins. It decides marker colour and
     * whether a click may start a visit.
     */
    private HashMap<String, Visit> visitsByStore;
    private int assignmentId;
    
    /**
     * When not null, this position is added to the camera bounds so the user stays in view
     * alongside the markers.
     */
    @Inject
    protected Location location;
    @Inject
    protected Realm realm;
    @Inject
    protected EventBus eventBus;
    @Inject
    protected Executor executor;
    
    private GoogleMap map;
    
    private List<Store> stores;
    
    /**
     * Marker plus store hint per store code. The search filter matches against the hint, and each
     * marker load replaces the whole map.
     */
    private Map<String, Pair<Marker, String>> markersByCode = new HashMap<>();
    
    private Filter filter;
    
    protected SharkSearchView searchView;
    
    private StoreMapFragment.ViewMode mode;
    
    private String storeCode;
    
    private Store singleStore;
    
    private VisitStatus singleVisitStatus;
    
    private boolean storesReady = false;
    
    public StoreMapFragment() {

    }
    
    public static Fragment newInstance(String assignmentId) {
        Bundle bundle = new Bundle();
        bundle.putString("assignmentId", assignmentId);
        
        Fragment fragment = new StoreMapFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    public static Fragment newStoreInstance(String assignmentId, String storeCode) {
        Bundle bundle = new Bundle();
        bundle.putString("assignmentId", assignmentId);
        bundle.putString("storeCode", storeCode);
        
        Fragment fragment = new StoreMapFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).setScreenTitle(getTitle());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Components.getFragmentComponent().inject(this);
        
        // The id travels as a String argument and must hold a decimal integer, or Integer.valueOf
        // throws NumberFormatException. A missing storeCode defaults to empty, which onResume
        // treats as ALL mode.
        assignmentId = Integer.valueOf(getArguments().getString("assignmentId"));
        storeCode = getArguments().getString("storeCode", "");
        
        eventBus.register(this);
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters and closes the Realm on detach, mirroring onAttach, which injects and
        // registers again.
        eventBus.unregister(this);
        if (realm != null) {
            realm.close();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(storeCode)) {
            mode = ViewMode.SINGLE;
            // The status comes from the assignment's visits whose store code matches. If several
            // match, the last one in the loop wins; with none, the status stays null and the
            // marker gets the no-visit colour.
            singleStore = realm.where(Store.class).equalTo("code", storeCode).findFirst();
            for (Visit visit : realm.copyFromRealm(realm.where(Visit.class).equalTo("assignmentId", assignmentId).findAll())) {
                if (visit.getStoreCode().equals(singleStore.getCode())) {
                    singleVisitStatus = VisitStatus.fromCode(visit.getStatus());
                }
            }
        }
        else {
            mode = ViewMode.ALL;
            setHasOptionsMenu(true);
            List<Visit> visits = RealmQueries.getVisitsForAssignment(realm, assignmentId);
            visitsByStore = new HashMap<>(visits.size());
            for (Visit visit : visits) {
                visitsByStore.put(visit.getStoreCode(), visit);
            }
            if (map != null && storesReady) {
                loadMarkersInBackground();
            }
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMapAsync(this);
    }
    
    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        // Registered before any marker exists, so every info window click reaches
        // onInfoWindowClick.
        this.map.setOnInfoWindowClickListener(this);
        
        enableMyLocation();
        
        if (mode == ViewMode.SINGLE) {
            refreshActivityView();
            showSingleStoreMarker();
        }
        else if (mode == ViewMode.ALL) {
            if (storesReady) {
                loadMarkersInBackground();
            }
            else {
                stopActivityLoading();
            }
        }
    }
    
    private void showSingleStoreMarker() {
        LatLng latLng = new LatLng(singleStore.getLatitude(), singleStore.getLongitude());
        float hue;
        // The hue selects the default marker colour: 120 (green) with no visit, 60 (yellow) for a
        // succeeded visit, 0 (red) for any other status. addStoreMarkers uses the same scheme.
        if (singleVisitStatus == null) {
            hue = 120.0f;
        }
        else if (singleVisitStatus == VisitStatus.SUCCEEDED) {
            hue = 60.0f;
        }
        else {
            hue = 0.0f;
        }
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).title(singleStore.getName())
                .icon(BitmapDescriptorFactory.defaultMarker(hue));
        map.addMarker(markerOptions);
        
        // With only one point, the camera centres on the store at zoom level 13 instead of fitting
        // bounds.
        CameraUpdate center = CameraUpdateFactory.newLatLngZoom(latLng, 13.0f);
        map.moveCamera(center);
    }
    

    /**
     * Runs on the executor thread. Positions and colours are computed here, and each map call is
     * posted through runOnUiThread because GoogleMap objects must be used on the main thread. If
     * the fragment is detached, getActivity is null and the method returns early.
     */
    private void addStoreMarkers() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // A fresh map replaces the previous one; loadMarkersInBackground has already removed the
        // old markers.
        markersByCode = new HashMap<>();

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        boolean valid = false;
        for (Store store : stores) {
            // A store with either coordinate exactly 0 is skipped: it gets no marker and takes no
            // part in the camera bounds.
            if (store.getLatitude() != 0 && store.getLongitude() != 0) {
                valid = true;
                LatLng latLng = new LatLng(store.getLatitude(), store.getLongitude());
                builder.include(latLng);

                float hue;
                if (!visitsByStore.containsKey(store.getCode())) {
                    hue = 120.0f;
                } else if (VisitStatus.fromCode(visitsByStore.get(store.getCode()).getStatus()) == VisitStatus.SUCCEEDED) {
                    hue = 60.0f;
                } else {
                    hue = 0.0f;
                }
                BitmapDescriptor icon = BitmapDescriptorFactory.defaultMarker(hue);

                activity.runOnUiThread(() -> {
                    // put returns the earlier pair for the same code. So if two stores share code
                    // "A", the second marker replaces the first, and the first is removed from the
                    // map.
                    Pair<Marker, String> old = markersByCode.put(store.getCode(), new Pair<>(
                            map.addMarker(new MarkerOptions().position(latLng).title(store.getName()).icon(icon)),
                            store.getHint())
                    );
                    if (old != null) {
                        old.first.remove();
                    }
                });
            }
        }

        // With no located store, the camera stays put and refreshActivityView is not called. This
        // also avoids LatLngBounds.Builder.build, which throws on a builder with no points.
        if (valid) {
            // Move the camera to focus all the markers
            // with a padding of 50 pixels around the markers.
            if (location != null) {
                builder.include(new LatLng(location.getLatitude(), location.getLongitude()));
            }
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
            activity.runOnUiThread(() -> {
                map.moveCamera(cameraUpdate);
                refreshActivityView();
            });
        }
    }
    
    private void enableMyLocation() {
        // The my-location layer is turned on only when fine location permission is already
        // granted; no permission request is made here.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (map != null) {
                try {
                    map.setMyLocationEnabled(true);
                } catch (SecurityException e) {
                    throw e;// not expected
                }
            }
        }
    }
    
    @Override
    public void onInfoWindowClick(Marker marker) {
        // Clicks do nothing unless the assignment is active and not in strict tourist mode.
        Assignment assignment = realm.where(Assignment.class).equalTo("id", assignmentId).findFirst();
        if (assignment.isActive() && !assignment.isStrictlyTouristMode()) {
            LatLng latLng = marker.getPosition();
            // The store is found by the marker's title, latitude and longitude, which the
            // marker-building methods set from the store's name and coordinates.
            Store store = realm.where(Store.class).equalTo("name", marker.getTitle()).
                              equalTo("latitude", latLng.latitude).equalTo("longitude", latLng.longitude).findFirst();
            
            // A visit can start only for a store without one: in SINGLE mode when no status was
            // found, in ALL mode when the code is absent from visitsByStore. If the assignment
            // cannot take another visit, an info dialog is shown instead.
            if (mode == ViewMode.SINGLE ? singleVisitStatus == null : !visitsByStore.containsKey(store.getCode())) {
                if (assignment.canAddVisit(realm)) {
                    eventBus.post(new StoreLabel(store, "Map"));
                }
                else {
                    DialogUtils.showInfoDialog(getActivity(), getActivity().getString(R.string.info_message_unsealed_visit));
                }
            }
        }
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first use and reused for later searches.
        if (filter == null) {
            filter = new Filter() {
                
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Android runs performFiltering on a worker thread. Matching is a
                    // case-insensitive substring test on each hint, so query "main" matches hint
                    // "Main Street". A null query or a null hint yields no match, and that marker
                    // is then hidden.
                    FilterResults results = new FilterResults();
                    HashMap<String, Boolean> newValues = new HashMap<>();
                    if (constraint != null) {
                        for (String code : markersByCode.keySet()) {
                            String hint = markersByCode.get(code).second;
                            if (hint != null &&
                                hint.toLowerCase(Locale.ENGLISH).contains(
                                    constraint.toString().toLowerCase(Locale.ENGLISH))) {
                                newValues.put(code, true);
                            }
                        }
                    }
                    results.values = newValues;
                    results.count = newValues.size();
                    return results;
                }
                
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // publishResults runs on the UI thread. It shows only the codes present in the
                    // result map and hides all others; no marker is removed.
                    for (String code : markersByCode.keySet()) {
                        Marker marker = markersByCode.get(code).first;
                        @SuppressWarnings("unchecked")
                        HashMap<String, Boolean> newValues = (HashMap<String, Boolean>) results.values;
                        marker.setVisible(newValues.containsKey(code));
                    }
                }
            };
        }
        return filter;
    }

    private void loadMarkersInBackground() {
        // Old markers are removed on the calling thread before the rebuild is handed to the
        // executor, so markers from the previous load do not stay on the map.
        for (Pair<Marker, String> pair : markersByCode.values()) {
            pair.first.remove();
        }
        executor.execute(() -> addStoreMarkers());
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered.
     * With the map ready, markers load at once; in ALL mode without a map, only the loading
     * indicator is cleared and onMapReady loads later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void toDoStoresReady(ToDoStoresReadyEvent event) {
        stores = RealmQueries.getStoresForAssignment(realm, assignmentId);
        storesReady = true;
        if (map != null) {
            loadMarkersInBackground();
        }
        else if (mode == ViewMode.ALL) {
            // waits for map to get ready
            stopActivityLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void toDoStoresDeprecated(ToDoStoresDeprecatedEvent event) {
        // Only the flag is cleared. Markers already drawn stay until the next load, which waits
        // for a new ready event.
        storesReady = false;
    }

    @Override
    public void onSearch(com.github.leonardoxh.fakesearchview.FakeSearchView searchView, CharSequence query) {
        // Each submitted query refilters the markers through the shared filter.
        getFilter().filter(query);
    }

    @Override
    public void onSearchHint(com.github.leonardoxh.fakesearchview.FakeSearchView searchView, CharSequence query) {
        ((BaseActivity) getActivity()).hideKeyboard();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_view, menu);

        final MenuItem item = menu.findItem(R.id.fake_search);
        searchView = (SharkSearchView) android.support.v4.view.MenuItemCompat.getActionView(item);
        // Submitted queries come back to onSearch through this listener.
        searchView.setOnSearchListener(this);
        android.support.v4.view.MenuItemCompat.setOnActionExpandListener(item, new SearchViewCollapseListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item is consumed by focusing the search field; other items go to the default
        // handling.
        boolean consume = true;
        switch (item.getItemId()) {
            case R.id.fake_search:
                searchView.getEditText().requestFocus();
                break;
            default:
                consume = super.onOptionsItemSelected(item);
                break;
        }
        return consume;
    }

    public String getTitle() {
        return getString(R.string.nav_map);
    }
    
    private void stopActivityLoading() {
        Activity activity = getActivity();
        // instanceof is false for a null activity, so these helpers do nothing once the fragment
        // is detached.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setLoading(false);
        }
    }
    
    private void refreshActivityView() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).refreshView();
        }
    }

}
