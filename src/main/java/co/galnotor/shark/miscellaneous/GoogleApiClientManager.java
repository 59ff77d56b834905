package co.galnotor.shark.miscellaneous;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.i;

import javax.inject.Inject;

/**
 * Creates a GoogleApiClient with the location API and its own connection callbacks, and starts
 * connecting as soon as it is built.
 */
public class GoogleApiClientManager implements GoogleApiClient.b_2, GoogleApiClient.c_2 {
    private GoogleApiClient client;

    @Inject
    public GoogleApiClientManager(Context context) {
        client = new GoogleApiClient.Builder(context).a((GoogleApiClient.b_2) this).a((GoogleApiClient.c_2) this).a((com.google.android.gms.common.api.a_2) i.a).b();
        // Connecting starts in the constructor, so the client is in use as soon as it is injected.
        connect();
    }

    public GoogleApiClient getClient() {
        return client;
    }

    public void connect() {
        if (null != client) {
            client.b();
        }
    }

    @Override
    public void a(Bundle bundle) {
        timber.log.Timber.d("onConnected!");
    }

    @Override
    public void a(int i) {
        timber.log.Timber.d("onConnectionSuspended: googleApiClient.connect()");
        // Reconnects on its own after a suspension; a failed connection is only logged and gets no
        // retry here.
        client.b();
    }

    @Override
    public void a(com.google.android.gms.common.a_2 connectionResult) {
        timber.log.Timber.d("onConnectionFailed: connectionResult.toString() = %s", connectionResult.toString());
    }
}
