/*
 * Hosts the sync adapter as an Android service: onCreate builds one SharkSyncAdapter under a
 * static lock, and onBind hands the system that adapter's binder.
 */
package co.galnotor.shark.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import timber.log.Timber;

public class SyncService extends Service {
  private static final Object syncAdapterLock = new Object();
  private SharkSyncAdapter syncAdapter;

  @Override
  public void onCreate() {
    synchronized (syncAdapterLock) {
      if (syncAdapter == null)
      {
        syncAdapter = new SharkSyncAdapter(getApplicationContext());
      }
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    Timber.i("onBind called.");
    return syncAdapter.getSyncAdapterBinder();
  }
}
