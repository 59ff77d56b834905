/*
 * Shows reports in a grouped list with one report card per item, grouping them under a two-line
 * header built from the store name, a date and the visit id.
 */
package co.galnotor.shark.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.galnotor.shark.Config;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.dtos.Report;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.ui.adapters.base.GroupedProvidableAdapter;
import co.galnotor.shark.ui.viewholders.BaseHeaderHolder;
import co.galnotor.shark.ui.viewholders.ExpandableViewHolder;
import co.galnotor.shark.ui.viewholders.reportlist.ReportItemHolder;
import co.galnotor.shark.util.DateUtils;

import java.util.List;

public class ReportListAdapter extends GroupedProvidableAdapter<Report> {

    private final Context context;

    @Override
    public ExpandableViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int position) {
        return new ReportItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_report, viewGroup, false));
    }

    public ReportListAdapter(Context context, List<Report> reports) {
        super(reports);
        this.context = context;
    }

    @Override
    public String groupKey(Report report) {
        Visit visit = report.getVisit();
        // The date is the visit's end time, or the report's update time when the report has no
        // visit. This formatted text is the report's group key, so reports whose text matches
        // share a section.
        return context.getString(R.string.two_line_text,
                    context.getString(R.string.two_string_range, report.getStoreName(), DateUtils.formatDate(visit == null ? report.getUpdatedAt() : visit.getEndedAt(), Config.DateFormats.longDateFormat)),
                    report.getVisitId());
    }
}
