/*
 * Spinner progress dialog that avoids flicker. show waits 500 ms before the dialog appears, and
 * once visible the dialog stays up at least 500 ms before dismiss hides it. The three flags and
 * showTimeMillis coordinate the public calls with the delayed runnables on the main-thread
 * handler. showNow and hideNow skip the timing.
 */
package co.galnotor.shark.ui.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import co.galnotor.shark.R;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadingDialog extends ProgressDialog {
  private static final int DELAY_MILLIS = 500;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final AtomicBoolean showScheduled = new AtomicBoolean(false);
  private final AtomicBoolean dismissScheduled = new AtomicBoolean(false);
  private final AtomicBoolean dismissRequested = new AtomicBoolean(false);
  private volatile long showTimeMillis;

  public LoadingDialog(Context context) {
    super(context);

    setTitle(null);
    setMessage(context.getString(R.string.progress_dialog_default_message));
    setIndeterminate(true);
    setProgressStyle(STYLE_SPINNER);
    setCancelable(true);
  }

  @Override
  public synchronized void show() {
    // Clearing the dismiss request lets a pending ShowRunnable display the dialog even after an
    // earlier dismiss call.
    dismissRequested.set(false);

    // Repeated calls while a show is pending post only one ShowRunnable.
    if (!showScheduled.get()) {
      handler.postDelayed(new ShowRunnable(), DELAY_MILLIS);
      showScheduled.set(true);
    }
  }

  @Override
  public synchronized void dismiss() {
    dismissRequested.set(true);

    // showTimeMillis is 0 before the dialog first appears and after hideNow, so the elapsed time
    // is huge and a dialog that is not showing is hidden at once. Example: shown at 1000 ms and
    // dismissed at 1200 ms gives 200 ms elapsed, so hiding waits another 300 ms.
    long elapsedTimeMillis = System.currentTimeMillis() - showTimeMillis;

    if (elapsedTimeMillis >= DELAY_MILLIS) {
      hideNow();
    } else if (!dismissScheduled.get()) {
      handler.postDelayed(new DismissRunnable(), DELAY_MILLIS - elapsedTimeMillis);
      dismissScheduled.set(true);
    }
  }

  public void showNow() {
    dismissRequested.set(false);
    showTimeMillis = System.currentTimeMillis();

    try {
      if (!isShowing()) {
        super.show();
      }
    } catch (IllegalArgumentException ex) {
      timber.log.Timber.i(ex,"Unexpected.");
    }
  }

  public void hideNow() {
    dismissRequested.set(true);
    showTimeMillis = 0L;

    try {
      if (isShowing()) {
        super.dismiss();
      }
    } catch (IllegalArgumentException ex) {
        timber.log.Timber.i(ex,"Unexpected.");
    }
  }

  @Override public void onDetachedFromWindow() {
    hideNow();
    // Pending show and dismiss runnables are dropped so they do not run after the dialog detaches.
    handler.removeCallbacksAndMessages(null);
    super.onDetachedFromWindow();
  }

  private class ShowRunnable implements Runnable {
    @Override public void run() {
      // A dismiss that arrived during the delay cancels the show.
      if (!dismissRequested.get()) {
        showNow();
      }

      showScheduled.set(false);
    }
  }

  private class DismissRunnable implements Runnable {
    @Override public void run() {
      hideNow();
      dismissScheduled.set(false);
    }
  }

  public void resetMessage() {
    setMessage(getContext().getString(R.string.progress_dialog_default_message));
  }
}
