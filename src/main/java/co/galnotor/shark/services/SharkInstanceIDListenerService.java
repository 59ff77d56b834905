package co.galnotor.shark.services;

import android.accounts.Account;

import timber.log.Timber;

import co.galnotor.shark.Injector;
import co.galnotor.shark.jobs.RegisterFCM;

import com.birbit.android.jobqueue.JobManager;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

/**
 * Queues RegisterFCM on token refresh, but only when an account was injected.
 */
public class SharkInstanceIDListenerService extends FirebaseInstanceIdService {

    @Inject protected transient Account account;
    @Inject protected JobManager jobManager;

    public SharkInstanceIDListenerService() {
        // The account is injected once when the service is built, so an account added later is not
        // seen by this instance.
        Injector.get().injectInstanceIdListenerService(this);
    }

    @Override
    public void onTokenRefresh() {
        Timber.d("Request to FCM Token refresh received.");
        if (account != null) {
            jobManager.addJobInBackground(new RegisterFCM());
        } else {
            Timber.d("Not proceeding with refresh since account is null");
        }
    }
}
