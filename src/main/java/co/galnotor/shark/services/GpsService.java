package co.galnotor.shark.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import timber.log.Timber;

import co.galnotor.shark.Injector;
import co.galnotor.shark.events.GpsStartedEvent;
import co.galnotor.shark.events.GpsStoppedEvent;
import co.galnotor.shark.events.LocationHolder;
import co.galnotor.shark.events.LocationLogRequestEvent;
import co.galnotor.shark.domain.dtos.GPSLog;
import co.galnotor.shark.domain.enums.GpsProvider;
import co.galnotor.shark.jobs.UploadGpsLog;
import co.galnotor.shark.util.ActivityUtils;
import co.galnotor.shark.util.RealmQueries;

import com.birbit.android.jobqueue.JobManager;

import io.realm.Realm;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * Background service that listens to both the GPS and network providers and queues an upload job
 * for each fix that beats the last accepted one.
 */
public final class GpsService extends Service implements LocationListener {

    private Location lastLocation;
    private long interval;
    private PowerManager.WakeLock wakeLock;
    private LocationManager locationManager;
    private GpsStatus gpsStatus;

    @Inject protected EventBus eventBus;
    @Inject protected JobManager jobManager;

    public GpsService() {
        // Injection runs in the constructor, so eventBus and jobManager are already set when
        // onCreate registers on the bus.
        Injector.get().injectGpsService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // The partial wake lock is only created here; onDestroy releases it only if it is held.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "GPS_SERVICE_LOCK");
        eventBus.register(this);
        Timber.d("GPS Service created.");

        // addGpsStatusListener needs fine location, so without it no GpsStartedEvent or
        // GpsStoppedEvent is ever posted.
        if (ActivityCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
            locationManager.addGpsStatusListener(event -> {
                if (event == GpsStatus.GPS_EVENT_STARTED) {
                    eventBus.post(new GpsStartedEvent());
                } else if (event == GpsStatus.GPS_EVENT_STOPPED) {
                    eventBus.post(new GpsStoppedEvent());
                }
            });
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The interval is reread on every start command, so a changed stored value applies the
        // next time the service is started.
        Realm realm = Injector.get().getRealm();
        try {
            interval = RealmQueries.getGpsIntervalMillis(realm);
            Timber.d("GPS interval: %d", interval);
        } finally {
            // The Realm is closed before the location requests, since only the interval value is
            // needed from it.
            if (realm != null) realm.close();
        }
        requestLocationUpdates();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Also called on each LocationLogRequestEvent, so repeated calls re-register the same listener
     * with the current interval.
     */
    private void requestLocationUpdates() {
        //noinspection ResourceType
        if ((Build.VERSION.SDK_INT >= 23) && (checkSelfPermission(ACCESS_FINE_LOCATION) != PERMISSION_GRANTED && checkSelfPermission(ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED)) {
            Timber.w("ACCESS FINE LOCATION PERMISSION MUST BE GRANTED!");
        } else {
            // Both providers share the same interval and a minimum move of 20 metres, and both
            // report into onLocationChanged.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, 20, this);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, interval, 20, this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        // The bus is unregistered so no LocationLogRequestEvent restarts updates after the service
        // is gone.
        eventBus.unregister(this);
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            double locationLat = location.getLatitude();
            double locationLong = location.getLongitude();
            // A fix with a latitude or longitude of exactly zero is dropped as not real, even
            // though such points do exist on the equator and prime meridian.
            if (locationLat == 0 || locationLong == 0) {
                return;
            }
            if (isBetterLocation(location, lastLocation)) {
                GPSLog gpsLog;
                // Both providers call back here, so lastLocation is compared and updated under one
                // lock.
                synchronized (this) {
                    if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
                        if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PERMISSION_GRANTED) {
                            // Passing the old status lets the manager fill the existing object
                            // instead of making a new one.
                            gpsStatus = locationManager.getGpsStatus(gpsStatus);
                        }
                        int satelliteCount = getSatelliteCount(location);
                        gpsLog = new GPSLog(new Date(), GpsProvider.SATELLITE.getProvider(), location.getLongitude(), location.getLatitude(), satelliteCount);
                    } else {
                        // Non-GPS fixes are labelled by the active connection, falling back to
                        // SATELLITE when neither wifi nor cellular is connected.
                        GpsProvider provider = GpsProvider.SATELLITE;
                        if (ActivityUtils.isWifiConnected(getApplicationContext())) {
                            provider = GpsProvider.WIFI;
                        } else if (ActivityUtils.isCellularConnected(getApplicationContext())) {
                            provider = GpsProvider.CELLULAR;
                        }
                        gpsLog = new GPSLog(new Date(), provider.getProvider(), location.getLongitude(), location.getLatitude());
                    }
                    // Only accepted fixes become lastLocation, so rejected ones never become the
                    // reference for the next comparison.
                    lastLocation = location;

                    jobManager.addJobInBackground(new UploadGpsLog(gpsLog));
                    eventBus.postSticky(new LocationHolder(location));

                    Timber.i("Location saved.");
                }
            }
        }
    }

    /**
     * Returns the "satellites" extra, -1 when the extras lack the key, or 0 when the fix has no
     * extras at all.
     */
    private int getSatelliteCount(Location location) {
        int satelliteCount;
        Bundle extras = location.getExtras();
        if (extras != null) {
            satelliteCount = location.getExtras().getInt("satellites", -1);
            Timber.d("Satellite Count From INTENT %d", satelliteCount);
        } else {
            satelliteCount = 0;
        }
        return satelliteCount;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Two minutes is 120000 ms. A fix 3 minutes newer always wins, and a fix 3 minutes older
     * always loses.
     */
    protected boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true;
        }

        // Check whether the new location fix is newer or older
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > 2 * 60 * 1000;
        boolean isSignificantlyOlder = timeDelta < -2 * 60 * 1000;
        boolean isNewer = timeDelta > 0;

        // If it's been more than two minutes since the current location, use the new location
        if (isSignificantlyNewer) {
            return true;
        }
        // If the new location is more than two minutes older, it must be worse
        else if (isSignificantlyOlder) {
            return false;
        }

        // Check whether the new location fix is more or less accurate
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // Check if the old and new location are from the same provider
        boolean isFromSameProvider = equalsNullSafe(location.getProvider(), currentBestLocation.getProvider());

        // Determine location quality using a combination of timeliness and accuracy
        return isMoreAccurate || isNewer && !isLessAccurate || isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
    }

    private boolean equalsNullSafe(String provider1, String provider2) {
        return provider1 == null ? provider2 == null : provider1.equals(provider2);
    }

    @Subscribe
    public void locationLogRequested(LocationLogRequestEvent event) {
        requestLocationUpdates();
    }
}
