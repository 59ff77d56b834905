package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.events.AssignmentItemClickedEvent;
import co.galnotor.shark.ui.adapters.base.ProvidableListAdapter;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;
import co.galnotor.shark.ui.viewholders.assignmentlist.AssignmentItemHolder;
import co.galnotor.shark.util.Navigator;

import com.birbit.android.jobqueue.JobManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the downloaded assignments; a tapped row opens that assignment. Its menu opens the
 * settings, the reports and the messages.
 */
public class AssignmentListActivity extends BaseActivity {
    @Inject
    protected JobManager jobManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_list);
        Components.getActivityComponent().injectAssignmentListActivity(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_assignments);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ProvidableListAdapter<Assignment>(realm.where(Assignment.class).findAll()) {
            @Override
            public long itemId(int position) {
                return items.get(position).getId();
            }

            @Override
            public ClickableViewHolder<Assignment> onCreateViewHolder(ViewGroup parent, int viewType) {
                return new AssignmentItemHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_assignment, parent, false));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actions_assignments, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            Navigator.openSettings(this);
            return true;
        } else if (item.getItemId() == R.id.action_reports) {
            Navigator.openReportList(this);
            return true;
        } else if (item.getItemId() == R.id.action_messages) {
            Navigator.openMessageList(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void assignmentItemClicked(AssignmentItemClickedEvent event) {
        Navigator.openAssignment(this, event.getAssignmentId());
    }
}
