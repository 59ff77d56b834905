/*
 * Adds headers to every outgoing request: a JSON Accept header, a Bearer Authorization header from
 * the first account's cached token, device IMEI and MAC headers when they are non-empty, and the
 * app version. Every value except the token is fixed when the interceptor is constructed. The
 * token is read from AccountManager again on each request.
 */
package co.galnotor.shark.di;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.text.TextUtils;

import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.annotations.DeviceImei;
import co.galnotor.shark.annotations.DeviceMac;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeadersInterceptor implements Interceptor {

    private final AccountManager accountManager;

    private final String imei;

    private final int appVersion;

    private final String mac;

    @Inject
    public HeadersInterceptor(AccountManager accountManager, @DeviceImei String imei, @DeviceMac String mac, @AppVersion int appVersion) {
        this.accountManager = accountManager;
        this.imei = imei;
        this.mac = mac;
        this.appVersion = appVersion;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // header() replaces any value of the same name that is already on the original request.
        // The method and body are carried over unchanged.
        Request.Builder requestBuilder = original.newBuilder()
                .header("Accept", "application/json; charset=UTF-8")
                .method(original.method(), original.body());

        Account[] accounts = accountManager.getAccountsByType("co.galnotor.shark");
        if (accounts.length != 0) {
            // peekAuthToken only reads the cached token, so when there is none the header is
            // simply left off. Accounts after the first are ignored.
            String accessToken = accountManager.peekAuthToken(accounts[0], "co.galnotor.shark");

            if (!TextUtils.isEmpty(accessToken)) {
                requestBuilder.header("Authorization", String.format("Bearer %s", accessToken));
            }
        }

        if (!TextUtils.isEmpty(imei)) {
            requestBuilder.header("X-Device-IMEI", imei);
        }

        if (!TextUtils.isEmpty(mac)) {
            requestBuilder.header("X-Device-MAC", mac);
        }

        // Sent on every request, even when the other optional headers are skipped; for example,
        // appVersion 42 is sent as "42".
        requestBuilder.header("X-App-Version", String.valueOf(appVersion));

        return chain.proceed(requestBuilder.build());
    }
}
