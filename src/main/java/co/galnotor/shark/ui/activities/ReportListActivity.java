package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.api.ReportApi;
import co.galnotor.shark.domain.dtos.Report;
import co.galnotor.shark.events.ReportCardClickedEvent;
import co.galnotor.shark.ui.adapters.ReportListAdapter;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.Navigator;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The reports of all assignments, or of one when an int assignmentId is given, fetched from the
 * server and grouped by the adapter; a tapped report opens in ReportActivity.
 */
public class ReportListActivity extends BaseActivity {
    @Inject
    protected ReportApi reportApi;

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        Components.getActivityComponent().injectReportListActivity(this);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_reports);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final int assignmentId = getIntent().getIntExtra("assignmentId", -1);
        final Observable<List<Report>> reports = assignmentId == -1
                ? reportApi.getReports() : reportApi.getAssignmentReports(assignmentId);
        setLoading(true);
        subscription = reports
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    setLoading(false);
                    RecyclerViewExpandableItemManager manager = new RecyclerViewExpandableItemManager(null);
                    // the adapter's constructor groups its items before its context is set: it starts empty
                    ReportListAdapter adapter = new ReportListAdapter(this, new java.util.ArrayList<>());
                    adapter.setItems(list);
                    recyclerView.setAdapter(manager.createWrappedAdapter(adapter));
                    manager.attachRecyclerView(recyclerView);
                    manager.expandAll();
                }, error -> {
                    setLoading(false);
                    DialogUtils.showErrorToast(this, R.string.message_reports_not_loaded);
                });
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reportCardClicked(ReportCardClickedEvent event) {
        Navigator.openReport(this, event.getImageSetId(), event.getUrl(), event.getLabel());
    }
}
