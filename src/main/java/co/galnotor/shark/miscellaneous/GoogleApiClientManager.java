/*
 * Builds a Google Play services client for the location API and starts connecting as soon as it is
 * constructed, with itself registered for connection events. connect is asynchronous, so getClient
 * can return a client that is not connected yet. A suspended connection is retried at once, while
 * a failed one is only logged.
 */
package co.galnotor.shark.miscellaneous;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import javax.inject.Inject;

public class GoogleApiClientManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private GoogleApiClient client;

    @Inject
    public GoogleApiClientManager(Context context) {
        // Registering this instance for both callback kinds routes the client's connection events
        // to the methods below.
        client = new GoogleApiClient.Builder(context).addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this).addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this).addApi((com.google.android.gms.common.api.Api) LocationServices.API).build();
        connect();
    }

    public GoogleApiClient getClient() {
        return client;
    }

    public void connect() {
        if (null != client) {
            client.connect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        timber.log.Timber.d("onConnected!");
    }

    @Override
    public void onConnectionSuspended(int i) {
        timber.log.Timber.d("onConnectionSuspended: googleApiClient.connect()");
        // Reconnects at once after a suspension, with no limit on retries.
        client.connect();
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
        // Failure is only logged; nothing retries, so the client stays disconnected until connect
        // is called again.
        timber.log.Timber.d("onConnectionFailed: connectionResult.toString() = %s", connectionResult.toString());
    }
}
