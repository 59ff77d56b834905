/*
 * Runs the startup checks of a landing screen and ends by opening the assignment screens, showing
 * an update prompt, logging out or closing. beginStartup checks Google Play services and then
 * queues a server ping on the job queue. Each later step is driven by a sticky EventBus event
 * whose handler removes it and moves on: authentication, version compatibility, a resource-key
 * comparison with the stored Version, and then either an initial data download or direct
 * navigation. If the ping fails, the device is offline or a download fails, the stored Version and
 * the local assignments decide between offline mode and an error dialog. Events are only received
 * between onResume and onPause, because that is when this activity is registered on the bus.
 */
package co.galnotor.shark.ui.activities;

import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.Shark;
import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.authentication.AccountUtils;
import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.events.AccountToken;
import co.galnotor.shark.events.InitialDataDownloadFailedEvent;
import co.galnotor.shark.events.InitialDataDownloadedEvent;
import co.galnotor.shark.events.LoggedOutEvent;
import co.galnotor.shark.events.LoginFailedEvent;
import co.galnotor.shark.events.LogoutFailedEvent;
import co.galnotor.shark.events.NoAssignmentFoundEvent;
import co.galnotor.shark.events.PingFailedEvent;
import co.galnotor.shark.events.PingSuccessEvent;
import co.galnotor.shark.events.VersionDownloadFailedEvent;
import co.galnotor.shark.events.VersionHolder;
import co.galnotor.shark.jobs.CleanDatabase;
import co.galnotor.shark.jobs.DownloadInitialData;
import co.galnotor.shark.jobs.DownloadVersion;
import co.galnotor.shark.jobs.Logout;
import co.galnotor.shark.jobs.PingServer;
import co.galnotor.shark.jobs.UnregisterFCM;
import co.galnotor.shark.services.GpsService;
import co.galnotor.shark.sync.SyncUtils;
import co.galnotor.shark.ui.views.LoadingDialog;
import co.galnotor.shark.util.ActivityUtils;
import co.galnotor.shark.util.AnalyticsLogger;
import co.galnotor.shark.util.AppPreferences;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.GpsHelper;
import co.galnotor.shark.util.Navigator;
import co.galnotor.shark.util.RealmQueries;
import co.galnotor.shark.util.SyncCallback;

import com.afollestad.materialdialogs.MaterialDialog;
import com.birbit.android.jobqueue.JobManager;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract, and it implements SyncCallback without defining onSyncStarted, onSyncFailed or
 * onSyncSucceeded, so each concrete subclass must supply what happens when there is no account,
 * when offline login is impossible, or when a LoginFailedEvent arrives.
 */
public abstract class BaseLandingActivity extends AppCompatActivity
        implements SyncCallback {
    @Inject
    protected EventBus eventBus;
    @Inject
    protected AccountManager accountManager;
    @Inject
    protected JobManager jobManager;
    @Inject
    protected Executor executor;
    @AppVersion
    @Inject
    protected int appVersion;
    /**
     * This class reads the preferences only for isPasswordChangeForce, right after it navigates
     * home.
     */
    @Inject
    protected AppPreferences syncStatus;
    /**
     * Controls whether checkLocalData shows its dialog and toast. Those must not appear while the
     * activity is paused.
     */
    protected boolean isResumed;
    private LoadingDialog progressDialog;
    /**
     * This class only writes the flag. It is set to true when startup begins or an error dialog
     * opens, and back to false when the OK button of an error or update dialog is pressed.
     */
    protected boolean isBusy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar can be null when the theme has none. In that case nothing is hidden or
        // configured.
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.hide();
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All subscribers here are sticky, so a job result posted while the activity was paused is
        // delivered as soon as it registers again. Each handler removes its event so it is not
        // handled twice.
        eventBus.register(this);
        isResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
        eventBus.unregister(this);
    }

    //first check google play services availability, if so ping the server
    protected void beginStartup() {
        // Stays true when Play services are missing. In that case checkPlayServices has already
        // shown a resolution dialog or finished the activity, and no ping is queued.
        isBusy = true;
        final boolean playAvailable = checkPlayServices();
        if (playAvailable) {
            timber.log.Timber.d("Play services present");
            pingServer();
        }
    }

    /**
     * Called from navigateHome before the next screen opens. The realm is only lent to the GPS
     * strictness check, and navigateHome closes it afterwards.
     */
    protected void onRealmReady(Realm realm) {
        startGpsService(realm);
        // Seals the visits of time-fenced assignments once a day (it finds them in the assignments' surveys).
        startService(new Intent(getApplicationContext(), co.galnotor.shark.services.TimeFencingService.class));
        // Returns at once. The database cleanup runs later on the job queue, not before
        // navigation.
        jobManager.addJobInBackground(new CleanDatabase());
        syncAll();
    }

    protected void startGpsService(Realm realm) {
        startService(new Intent(getApplicationContext(), GpsService.class));
        // Consults the strictness check with the open realm only when the GPS provider is off.
        if (!GpsHelper.isGpsProviderEnabled(this)) {
            GpsHelper.checkGpsStrictness(realm, this);
        }
    }

    protected void syncAll() {
        // Sync is switched on in three steps: enabled, automatic, and then periodic. All three use
        // the application instance instead of this activity.
        SyncUtils.enableSync(Shark.getInstance());
        SyncUtils.enableAutoSync(Shark.getInstance());
        SyncUtils.addPeriodicSync(Shark.getInstance());
    }

    protected boolean isNetworkAvailable() {
        return ActivityUtils.isOnline(this);
    }

    protected void showProgress() {
        // The dialog is created once and reused by later calls. It cannot be cancelled, so the
        // back key cannot dismiss it during startup.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    protected void hideProgress() {
        // Does nothing if showProgress was never called, so every error path may call it without
        // checking.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    //all conditions checked, start home activity
    protected void navigateHome(boolean matching) {
        AnalyticsLogger.logAppStarted(false);

        hideProgress();

        // The finally block closes the realm even if navigation throws. finishAndClose then runs
        // in every case, including a null realm, so the landing screen always leaves the back
        // stack.
        Realm realm = null;
        try {
            realm = Components.getActivityComponent().getRealm();
            if (realm != null) {
                onRealmReady(realm);
                //open assignment if only one exists
                if (realm.where(Assignment.class).count() == 1) {
                    Assignment assignment = realm.where(Assignment.class).findFirst();
                    Navigator.openAssignmentClearTop(this, assignment.getId());
                } else {
                    Navigator.openAssignmentList(this);
                }

                // Runs after the assignment screen is started, so the settings screen for the
                // forced password change opens on top of it.
                if (syncStatus.isPasswordChangeForce()) {
                    Navigator.openSettingsForPasswordChange(this);
                }
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        finishAndClose();
    }

    protected void showErrorDialog(String message) {
        // The screen stays busy until OK is pressed. Then the task moves to the background and
        // this activity finishes.
        isBusy = true;
        hideProgress();
        DialogUtils.showOkDialog(this, message, (dialog, which) -> {
            isBusy = false;
            onErrorDialogDismissed(dialog);
        });
    }

    protected void showUpdateRequired() {
        // OK opens the store URL through ACTION_VIEW. Unlike the error dialog, this path does not
        // finish the landing activity.
        AnalyticsLogger.logAppUpdateRequired(appVersion);
        hideProgress();
        DialogUtils.showOkDialog(this, getString(R.string.message_update_app),
                (dialog, which) -> {
                    isBusy = false;
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(AppConstants.marketUrl));
                    startActivity(intent);
                }
        );
    }

    private void onErrorDialogDismissed(MaterialDialog dialog) {
        dialog.dismiss();
        // moveTaskToBack(true) sends the whole task to the background, including when this
        // activity is not its root, before the activity finishes.
        moveTaskToBack(true);
        finishAndClose();
    }

    protected boolean checkPlayServices() {
        // Request code passed to the Play services error dialog for its resolution result.
        final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
        final int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);

        // There are three outcomes. SUCCESS returns true. A recoverable error shows Google's
        // dialog, leaves the activity open and returns false. Any other code finishes the activity
        // and returns false, so beginStartup never pings in either failure case.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                timber.log.Timber.e("This device is not supported.");
                finishAndClose();
            }
            return false;
        }
        return true;
    }

    protected void pingServer() {
        // When offline, no job is queued and the offline path runs at once. Online, clear() drops
        // every queued job on the shared JobManager before the ping is added, and both calls run
        // on the executor instead of the main thread.
        if (!ActivityUtils.isOnline(this)) {
            handleOffline();
        } else {
            executor.execute(() -> {
                jobManager.clear();
                jobManager.addJobInBackground(new PingServer());
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void pingSuccess(PingSuccessEvent event) {
        timber.log.Timber.d("Ocean ping successful, checking Auth");
        eventBus.removeStickyEvent(event);
        checkAuthentication();
    }

    //check if logged in
    protected void checkAuthentication() {
        // Without a stored account, control passes to the subclass through onSyncStarted.
        // Otherwise the version download starts.
        if (!AccountUtils.hasAccount(this)) {
            onSyncStarted();
        } else {
            timber.log.Timber.d("Authenticated");
            downloadVersion();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void loginSucceeded(AccountToken event) {
        // Passes the account and access token carried by the event to onAccountAuthorized.
        eventBus.removeStickyEvent(event);
        onAccountAuthorized(event.getAccount(), event.getAccessToken());
    }

    //get version from server
    protected void downloadVersion() {
        timber.log.Timber.d("Downloading version");
        jobManager.addJobInBackground(new DownloadVersion());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void versionDownloaded(VersionHolder event) {
        timber.log.Timber.d("Version downloaded");
        eventBus.removeStickyEvent(event);
        final Version version = event.getVersion();
        final Version version2;

        // Incompatible versions go to the update prompt without opening a realm. Otherwise the
        // server Version is compared with the first stored Version. Example: equal resource keys
        // lead to onDataUpToDate and navigateHome(true), while differing keys queue
        // DownloadInitialData for the server version.
        if (!RealmQueries.isVersionCompatible(version, appVersion)) {
            onAppOutdated();
        } else {
            Realm realm = Components.getActivityComponent().getRealm();
            try {
                version2 = realm.where(Version.class).findFirst();
                if (!RealmQueries.isSameResourceKey(version, version2)) {
                    downloadInitialData(version);
                } else {
                    onDataUpToDate();
                }
            } catch (Exception e) {
                timber.log.Timber.w(e, "Realm error at version");
                Crashlytics.logException(e);
                finishAndClose();
            } finally {
                realm.close();
            }
        }
    }

    public void onDataUpToDate() {
        timber.log.Timber.d("Data up to date");
        navigateHome(true);
    }

    //local data is outdated, download it for the given version
    private void downloadInitialData(Version version) {
        timber.log.Timber.d("Data outdated");
        // Queued in the background. This method returns at once, and the flow continues only when
        // a later event arrives.
        jobManager.addJobInBackground(new DownloadInitialData(version));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void initialDataDownloaded(InitialDataDownloadedEvent event) {
        eventBus.removeStickyEvent(event);
        timber.log.Timber.d("Initial data downloaded");
        DialogUtils.showErrorToast(this, getString(R.string.message_toast_update_successful));
        navigateHome(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void pingFail(PingFailedEvent event) {
        eventBus.removeStickyEvent(event);
        timber.log.Timber.d("Ocean ping not successful");
        handleOffline();
    }

    private void handleOffline() {
        //1st Check if logged in
        if (!AccountUtils.hasAccount(this)) {
            onSyncFailed();
        } else {
            timber.log.Timber.d("Offline but Authenticated");
            Realm realm = Components.getActivityComponent().getRealm();
            try {
                if (!RealmQueries.isVersionCompatible(realm.where(Version.class).findFirst(),
                        appVersion)) {
                    onAppOutdated();
                } else {
                    onOfflineAuthenticated();
                }
            } catch (Exception e) {
                timber.log.Timber.w(e, "Realm error at offline version check");
                Crashlytics.logException(e);
                finishAndClose();
            } finally {
                realm.close();
            }
        }
    }

    //local data present?
    public void onOfflineAuthenticated() {
        checkLocalData();
    }

    public void checkLocalData() {
        // Starts as true, so a null realm counts as no local data and leads to the error dialog.
        boolean isEmpty = true;
        Realm realm = null;
        try {
            realm = Components.getActivityComponent().getRealm();
            if (realm != null) {
                isEmpty = realm.where(Assignment.class).findAll().isEmpty();
            }
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        if (isEmpty) {
            // When the activity is not resumed, the empty case shows nothing and the activity
            // stays open. When data exists, navigateHome runs either way and only the offline
            // toast is skipped.
            if (isResumed) {
                timber.log.Timber.d("No data present, terminating");
                showErrorDialog(getString(R.string.dialog_message_no_internet_or_data));
            }
        } else {
            if (isResumed) {
                timber.log.Timber.d("Data present, running in offline mode");
                DialogUtils.showErrorToast(this, getString(R.string.toast_message_offline_mode));
            }
            navigateHome(true);
        }
    }

    public void onAppOutdated() {
        timber.log.Timber.d("App outdated");
        hideProgress();
        showUpdateRequired();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void loginFailed(LoginFailedEvent event) {
        eventBus.removeStickyEvent(event);
        // A LoginFailedEvent is forwarded to the subclass's onSyncSucceeded.
        onSyncSucceeded();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void noAssignmentFound(NoAssignmentFoundEvent event) {
        eventBus.removeStickyEvent(event);
        onNoAssignment();
    }

    public void onNoAssignment() {
        timber.log.Timber.d("No assignment found");
        hideProgress();
        // The activity is closed later by loggedOut or logOutFailed, once the logout jobs report
        // back.
        logout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void versionDownloadFailed(VersionDownloadFailedEvent event) {
        eventBus.removeStickyEvent(event);
        onVersionDownloadError();
    }

    public void onVersionDownloadError() {
        timber.log.Timber.e("Version DL failed at Base landing act");
        hideProgress();
        // A version download failure falls back to the same local-data check as the offline path.
        checkLocalData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void initialDataDownloadFailed(InitialDataDownloadFailedEvent event) {
        // Removes the sticky event by its class, not by the instance. EventBus then drops
        // whichever sticky event of that type it holds.
        eventBus.removeStickyEvent(event.getClass());
        onDataDownloadError();
        timber.log.Timber.e("Data DL failed");
    }

    public void onDataDownloadError() {
        hideProgress();
        checkLocalData();
    }

    public void logout() {
        // Runs on the executor because clear() and addJob() both wait on the job queue. The
        // pending jobs are cleared first, then UnregisterFCM and Logout are added in that order.
        executor.execute(() -> {
            jobManager.clear();
            jobManager.addJob(new UnregisterFCM());
            jobManager.addJob(new Logout());
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void loggedOut(LoggedOutEvent event) {
        eventBus.removeStickyEvent(event);
        onLogoutComplete();
    }

    /**
     * Subclasses may override this hook. By default the screen closes once logout completes.
     */
    protected void onLogoutComplete() {
        finishAndClose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void logOutFailed(LogoutFailedEvent event) {
        eventBus.removeStickyEvent(event);
        finishAndClose();
    }

    protected void finishAndClose() {
        // The progress dialog is dismissed before finish() so it is not left attached to a
        // finishing window.
        hideProgress();
        finish();
    }
}
