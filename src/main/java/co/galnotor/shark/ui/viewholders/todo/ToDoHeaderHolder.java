/*
 * Shows a to-do section header: a title and a count taken from a pair, and a status circle tinted
 * by a numeric status code. The three views are filled in by the binder before bind is called.
 */
package co.galnotor.shark.ui.viewholders.todo;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galnotor.shark.R;
import co.galnotor.shark.ui.viewholders.BaseHeaderHolder;

public class ToDoHeaderHolder extends BaseHeaderHolder<Pair<String, Integer>> {
    @BindView(R.id.status_circle) protected View statusCircleView;
    @BindView(R.id.todo_header_title) protected TextView titleTextView;
    @BindView(R.id.todo_header_store_count) protected TextView countTextView;

    public ToDoHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int status, Pair<String, Integer> statusData) {
        titleTextView.setText(statusData.first);
        // second is an Integer, so String.valueOf takes the Object overload: 3 gives "3" and null
        // gives "null".
        countTextView.setText(String.valueOf(statusData.second));
        // The -1 stays only when status is outside 0 to 2, and as an ARGB int it is opaque white.
        int color = -1;
        switch (status) {
            case 0:
                color = ContextCompat.getColor(itemView.getContext(), R.color.to_be_visited_color);
                break;
            case 1:
                color = ContextCompat.getColor(itemView.getContext(), R.color.successfully_visited_color);
                break;
            case 2:
                color = ContextCompat.getColor(itemView.getContext(), R.color.unsuccessfully_visited_color);
                break;
        }
        // SRC mode replaces the background drawable's pixels with the chosen colour instead of
        // blending with them.
        statusCircleView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
    }
}
