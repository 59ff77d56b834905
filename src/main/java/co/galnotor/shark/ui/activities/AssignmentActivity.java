package co.galnotor.shark.ui.activities;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.events.AssignmentsDeletedEvent;
import co.galnotor.shark.events.StoreLabel;
import co.galnotor.shark.events.ShowInMapClickedEvent;
import co.galnotor.shark.jobs.DownloadTodoStores;
import co.galnotor.shark.ui.fragments.StoreMapFragment;
import co.galnotor.shark.ui.fragments.ToDoListFragment;
import co.galnotor.shark.ui.fragments.VisitListFragment;
import co.galnotor.shark.util.Navigator;

import com.birbit.android.jobqueue.JobManager;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One assignment: its visits, the stores still to do (list and map). The to-do stores are
 * downloaded when the screen opens; picking a store starts a visit there; its menu opens its reports.
 */
public class AssignmentActivity extends BaseActivity {
    @Inject
    protected JobManager jobManager;
    @AppVersion
    @Inject
    protected int appVersion;
    @Inject
    protected GoogleApiClient googleApiClient;

    private String assignmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment);
        Components.getActivityComponent().injectAssignmentActivity(this);
        assignmentId = getIntent().getStringExtra("assignmentId");
        Assignment assignment = realm.where(Assignment.class).equalTo("id", Integer.valueOf(assignmentId)).findFirst();
        if (assignment != null) {
            setTitle(assignment.getDescription());
        }
        if (savedInstanceState == null) {
            showFragment(VisitListFragment.newInstance(assignmentId));
            jobManager.addJobInBackground(new DownloadTodoStores(Integer.valueOf(assignmentId)));
        }
    }

    private void showFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.action_show_visits, Menu.NONE, R.string.title_visits);
        menu.add(Menu.NONE, R.id.action_show_todo, Menu.NONE, R.string.title_todo_stores);
        menu.add(Menu.NONE, R.id.action_show_map, Menu.NONE, R.string.title_store_map);
        menu.add(Menu.NONE, R.id.action_reports, Menu.NONE, R.string.action_reports);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_show_visits) {
            showFragment(VisitListFragment.newInstance(assignmentId));
            return true;
        } else if (item.getItemId() == R.id.action_show_todo) {
            showFragment(ToDoListFragment.newInstance(assignmentId));
            return true;
        } else if (item.getItemId() == R.id.action_show_map) {
            showFragment(StoreMapFragment.newInstance(assignmentId));
            return true;
        } else if (item.getItemId() == R.id.action_reports) {
            Navigator.openReportListForAssignment(this, Integer.valueOf(assignmentId));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The clean-up job deleted assignments; when this one is among them the list takes over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void assignmentDeleted(AssignmentsDeletedEvent event) {
        eventBus.removeStickyEvent(event);
        if (event.getAssignmentIds().contains(Integer.valueOf(assignmentId))) {
            Navigator.openAssignmentList(this);
            finish();
        }
    }

    @Subscribe
    public void showInMap(ShowInMapClickedEvent event) {
        runOnUiThread(() -> showFragment(StoreMapFragment.newStoreInstance(assignmentId, event.getStoreCode())));
    }

    /**
     * A store was picked in the store selection, the to-do list or the map: a visit starts there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeSelected(StoreLabel event) {
        Store store = event.getStore();
        Navigator.openVisitPerformable(this, Integer.valueOf(assignmentId), store.getName(), store.getCode(), true);
    }
}
