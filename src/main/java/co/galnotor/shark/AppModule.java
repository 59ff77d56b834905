package co.galnotor.shark;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.annotations.DeviceImei;
import co.galnotor.shark.annotations.DeviceMac;

import javax.inject.Singleton;

/**
 * Supplies the application context and the device and version values read from it; the factories
 * beside this class delegate to these static methods.
 */
public final class AppModule {

    @Singleton
    static Context provideContext() {
        return Shark.getInstance();
    }

    /**
     * Null when the device has no telephony or the app may not read the device id.
     */
    @DeviceImei
    static String provideImei(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return telephonyManager == null ? null : telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            timber.log.Timber.w(e, "Device id not readable.");
            return null;
        }
    }

    /**
     * Null when the device has no wifi.
     */
    @DeviceMac
    static String provideMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }

    @AppVersion
    static int provideAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            timber.log.Timber.w(e, "Package not found.");
            return 0;
        }
    }
}
