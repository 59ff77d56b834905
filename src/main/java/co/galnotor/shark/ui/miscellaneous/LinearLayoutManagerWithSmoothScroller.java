/*
 * A LinearLayoutManager whose smoothScrollToPosition starts its own scroller. That scroller takes
 * its scroll direction from this manager and uses snap preference 0 (SNAP_TO_ANY), so a target
 * position is scrolled only as far as needed to bring it fully into view.
 */
package co.galnotor.shark.ui.miscellaneous;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

  public LinearLayoutManagerWithSmoothScroller(Context context) {
    // Defaults to vertical orientation without a reversed layout.
    super(context, LinearLayoutManager.VERTICAL, false);
  }

  public LinearLayoutManagerWithSmoothScroller(Context context, int orientation,
                                                boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    // Each call creates a new scroller that carries only this target position.
    RecyclerView.SmoothScroller smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }

  private class PositionSmoothScroller extends LinearSmoothScroller {

    public PositionSmoothScroller(Context context) {
      super(context);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
      // Uses the outer manager's vector, which takes its orientation and reverse-layout setting
      // into account.
      return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int getVerticalSnapPreference() {
      // 0 is LinearSmoothScroller.SNAP_TO_ANY: the item stops at whichever edge it reaches first
      // instead of at the top or bottom.
      return 0;
    }
  }
}
