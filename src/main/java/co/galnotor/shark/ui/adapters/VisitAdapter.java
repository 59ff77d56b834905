/*
 * Groups visits into expandable sections by the day they started, with the shared day-month-year
 * format as each header's text. The base class builds the groups in first-seen order and binds
 * headers and rows. This class supplies only the grouping key and the row holder.
 */
package co.galnotor.shark.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.galnotor.shark.Config;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.entities.notpersistent.Providable;
import co.galnotor.shark.ui.adapters.base.GroupedProvidableAdapter;
import co.galnotor.shark.ui.viewholders.visitlist.VisitItemHolder;

import java.util.List;

public class VisitAdapter extends GroupedProvidableAdapter {
    public VisitAdapter(List list) {
        super(list);
    }

    @Override
    public String groupKey(Providable item) {
        // Every item must be a Visit; the raw List constructor lets any list through unchecked.
        final Visit visit = (Visit) item;
        return formatStartDate(visit);
    }

    public String formatStartDate(Visit visit) {
        // Two visits started at different times on the same day produce the same key and share a
        // group.
        return Config.DateFormats.dayMonthYearFormat.format(visit.getStartedAt());
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return createVisitHolder(parent, viewType);
    }

    public VisitItemHolder createVisitHolder(ViewGroup parent, int viewType) {
        return new VisitItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_visit, parent, false));
    }
}
