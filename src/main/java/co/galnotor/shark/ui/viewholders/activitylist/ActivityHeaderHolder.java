/*
 * Header holder for the activity list whose only addition is recoloring its card. The layout's
 * root view must be a CardView, or the cast in setCardColor throws.
 */
package co.galnotor.shark.ui.viewholders.activitylist;

import android.support.v7.widget.CardView;
import android.view.View;

import co.galnotor.shark.ui.viewholders.HeaderViewHolder;

public class ActivityHeaderHolder extends HeaderViewHolder {

    public ActivityHeaderHolder(View itemView) {
        super(itemView);
    }

    public void setCardColor(int color) {
        CardView rootView = (CardView) itemView;
        rootView.setCardBackgroundColor(color);
    }
}
