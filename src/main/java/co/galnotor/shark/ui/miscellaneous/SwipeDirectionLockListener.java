package co.galnotor.shark.ui.miscellaneous;

import android.view.MotionEvent;
import android.view.View;

/**
 * Locks following touch events to the direction in which the gesture first moved.
 */
public class SwipeDirectionLockListener implements View.OnTouchListener {
  /**
   * Only startX and startY are read; downX and downY merely keep the press position.
   */
  float downY, downX, startX, startY;
  /**
   * -1 means not locked yet, 0 horizontal, 1 vertical.
   */
  private int lockedDirection = -1;

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        startX = downX;
        startY = downY;
        lockedDirection = -1;
        break;

      // On release the lock is reset and the last event is pinned to the locked axis.
      case MotionEvent.ACTION_UP:
        if (lockedDirection == 0) {
          lockedDirection = -1;
          event.setLocation(event.getX(), startY);
        } else if (lockedDirection == 1) {
          lockedDirection = -1;
          event.setLocation(startX, event.getY());
        }

        break;

      case MotionEvent.ACTION_MOVE:
        float nowX = event.getX();
        float nowY = event.getY();
        float diffX = Math.abs(nowX - startX);
        float diffY = Math.abs(nowY - startY);

        // gesture was not locked in any direction yet
        // decide direction and lock
        if (lockedDirection == -1) {
          // Locking starts only once movement passes 10 pixels; when both axes pass, the larger
          // one wins, and a tie locks vertical.
          if (diffX > 10) {
            if (diffY > 10) {
              lockedDirection = (diffX > diffY) ? 0 : 1;
            } else {
              lockedDirection = 0;
            }
          } else {
            if (diffY > 10) {
              lockedDirection = 1;
            }
          }
        } else {
          // setting the location of the other axis to the start keeps it from moving
          if (lockedDirection == 0) {
            // Keeps y at the start value so that only horizontal motion gets through.
            event.setLocation(event.getX(), startY);
          } else {
            event.setLocation(startX, event.getY());
          }
        }
        break;
    }
    // do not consume the event
    return false;
  }
}
