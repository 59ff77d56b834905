/*
 * Fills a numbered assignment row with its description, route name and last-update time, and shows
 * an indicator when the assignment is inactive. A tap posts the assignment's id on the event bus.
 */
package co.galnotor.shark.ui.viewholders.assignmentlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.Config;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.events.AssignmentItemClickedEvent;
import co.galnotor.shark.ui.viewholders.ExpandableViewHolder;
import co.galnotor.shark.util.DateUtils;

/**
 * ViewHolder for Assignment Item
 */
public class AssignmentItemHolder extends ExpandableViewHolder<Assignment> {

    @BindView(R.id.text_view_assignment_description) protected TextView textViewAssignmentDescription;
    @BindView(R.id.text_view_assignment_number) protected TextView textViewAssignmentNumber;
    @BindView(R.id.text_view_assignment_updated_at) protected TextView textViewAssignmentUpdatedAt;
    @BindView(R.id.text_view_assignment_route) protected TextView textViewAssignmentRoute;
    @BindView(R.id.image_view_inactive_indicator) protected ImageView imageViewInactive;

    /**
     * Set by bind and read by onClick, so a click reports the assignment that was bound most
     * recently.
     */
    private int assignmentId;

    public AssignmentItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Assignment assignment, int position) {
        final String formattedDate = DateUtils.formatDate(assignment.getUpdatedAt(), Config.DateFormats.dateTimeMinuteFormat);

        // Rows are numbered from one: position 4 shows "5".
        textViewAssignmentNumber.setText(String.valueOf(position + 1));
        textViewAssignmentDescription.setText(assignment.getDescription());
        textViewAssignmentRoute.setText(assignment.getRoute().getDisplayName());
        // The date formatted above is inserted into the placeholder of the updated-at string
        // resource.
        textViewAssignmentUpdatedAt.setText(String.format(itemView.getContext().getString(R.string.text_view_updated_at), formattedDate));

        assignmentId = assignment.getId();

        if (!assignment.isActive()) {
            imageViewInactive.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the row layout does not
            // shift between active and inactive assignments.
            imageViewInactive.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        eventBus.post(new AssignmentItemClickedEvent(assignmentId));
    }
}
