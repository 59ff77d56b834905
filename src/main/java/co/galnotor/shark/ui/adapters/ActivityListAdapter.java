/*
 * Shows activities in a grouped list, with one section per activity category title, an activity
 * card per item and a header per section. Each header turns green when every activity in its
 * section is completed and gray otherwise. The colors are read through a Context that the view
 * component injects during construction.
 */
package co.galnotor.shark.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.galnotor.shark.R;
import co.galnotor.shark.Components;
import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.enums.ActivityStatus;
import co.galnotor.shark.ui.adapters.base.GroupedProvidableAdapter;
import co.galnotor.shark.ui.viewholders.HeaderViewHolder;
import co.galnotor.shark.ui.viewholders.activitylist.ActivityHeaderHolder;
import co.galnotor.shark.ui.viewholders.activitylist.ActivityItemHolder;

import java.util.List;

import javax.inject.Inject;

public class ActivityListAdapter extends GroupedProvidableAdapter<Activity> {
    @Inject
    protected Context context;

    @Override
    public ActivityItemHolder onCreateChildViewHolder(ViewGroup viewGroup, int position) {
        return new ActivityItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_activity, viewGroup, false));
    }

    @Override
    public HeaderViewHolder createHeaderHolder(ViewGroup viewGroup, int i) {
        return new ActivityHeaderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.simple_recycler_header, viewGroup, false));
    }

    @Override
    public String groupKey(Activity item) {
        return item.getActivityCategoryTitle();
    }

    public ActivityListAdapter(List<Activity> activities) {
        super(activities);
        // Injection sets context, which bindHeader needs to look up colors; it runs after
        // super(activities), so context is still null while the base constructor runs.
        Components.getViewComponent().injectActivityListAdapter(this);
    }

    @Override
    public void bindHeader(HeaderViewHolder vh, int section, int offset) {
        super.bindHeader(vh, section, offset);
        // Starts true and is cleared at the first activity whose status does not map to COMPLETED,
        // so a section with no activities still gets the green header.
        boolean allCompleted = true;
        for (Activity act : itemsByGroup.get(groupKeys.get(section)))
        {
            if (ActivityStatus.fromStatus(act.getStatus()) != ActivityStatus.COMPLETED)
            {
                allCompleted = false;
                break;
            }
        }

        if (allCompleted)
            ((ActivityHeaderHolder) vh).setCardColor(context.getResources().getColor(android.R.color.holo_green_dark));
        else
            ((ActivityHeaderHolder) vh).setCardColor(context.getResources().getColor(android.R.color.darker_gray));
    }
}
