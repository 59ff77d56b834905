package co.galnotor.shark.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;

import timber.log.Timber;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.Config;
import co.galnotor.shark.Injector;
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
import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.authentication.AccountUtils;
import co.galnotor.shark.util.ActivityUtils;
import co.galnotor.shark.util.AppPreferences;
import co.galnotor.shark.util.BroadcastSender;
import co.galnotor.shark.util.NotificationHelper;
import co.galnotor.shark.util.RealmQueries;
import co.galnotor.shark.util.SaltUtils;
import co.galnotor.shark.util.AnalyticsLogger;
import co.galnotor.shark.domain.dtos.Version;
import co.galnotor.shark.jobs.DownloadInitialData;
import co.galnotor.shark.jobs.DownloadVersion;
import co.galnotor.shark.jobs.Login;
import co.galnotor.shark.jobs.Logout;
import co.galnotor.shark.jobs.PingServer;
import co.galnotor.shark.jobs.UnregisterFCM;

import com.birbit.android.jobqueue.JobManager;
import com.crashlytics.android.Crashlytics;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

/**
 * Runs the startup chain ping, then auth, then version, then data, driven by bus events, and stops
 * itself at the end of every branch.
 */
public class LoginService extends Service {

    /**
     * Static, so it holds across instances; stopLoginService must reset it or later start commands
     * are ignored.
     */
    private static boolean loginInProgress;
    private String auditorId;
    private boolean auditorChanged = false;

    @Inject protected JobManager jobManager;
    @Inject protected EventBus eventBus;
    @Inject protected Executor executor;
    @Inject protected AppPreferences appSettings;
    @Inject @AppVersion protected int appVersion;
    @Inject protected Context context;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Injector.get().injectLoginService(this);
        // Clears the bus's sticky events before registering, so stale results from an earlier run
        // are not delivered to this instance.
        eventBus.removeAllStickyEvents();
        eventBus.register(this);
        loginInProgress = false;
        super.onCreate();
    }

    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Later start commands, and a null intent from a restart, are ignored while a run is in
        // progress.
        if (!loginInProgress && intent != null) {
            loginInProgress = true;
            // Each check returns 0 when granted and a negative value when denied, so the sum
            // equals PERMISSION_GRANTED only if all six are granted.
            if (ContextCompat.checkSelfPermission(this, AppConstants.requiredPermissions[0]) + ContextCompat.checkSelfPermission(this, AppConstants.requiredPermissions[1]) + ContextCompat.checkSelfPermission(this, AppConstants.requiredPermissions[2]) + ContextCompat.checkSelfPermission(this, AppConstants.requiredPermissions[3]) + ContextCompat.checkSelfPermission(this, AppConstants.requiredPermissions[4]) + ContextCompat.checkSelfPermission(this, AppConstants.requiredPermissions[5]) != PERMISSION_GRANTED) {
                Timber.d("Permissions Missing");
                BroadcastSender.broadcastPermissionError(context);
                NotificationHelper.ErrorNotifications.showPermissionMissingError(this);
                stopLoginService();
                return super.onStartCommand(intent, flags, startId);
            }

            if (!intent.hasExtra("co.galnotor.shark.auditorId")) {
                BroadcastSender.broadcastLoginErrorAgain(context);
                NotificationHelper.ErrorNotifications.showAuditorIdMissingError(this);
                stopLoginService();
                return super.onStartCommand(intent, flags, startId);
            }

            auditorId = intent.getStringExtra("co.galnotor.shark.auditorId");

            String client = intent.getStringExtra("co.galnotor.shark.client");
            if (client != null) {
                // Both client matches currently select the same environment index.
                if (client.contains("com.unilever")) {
                    appSettings.setOceanConfigIndex(Config.Environment.ALGIDA.ordinal());
                } else if (client.contains("co.galnotor")) {
                    appSettings.setOceanConfigIndex(Config.Environment.ALGIDA.ordinal());
                }
            }
            NotificationHelper.DownloadNotifications.startForegroundDownload(this);
            checkConnectivity();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    //region checks && ocean ping
    private void checkConnectivity() {
        if (!ActivityUtils.isConnected(this)) {
            checkOfflineStatus();
        } else {
            // Clearing the queue drops jobs left over from an earlier run before the ping goes in;
            // this is done on the executor, off the main thread.
            executor.execute(() -> {
                jobManager.clear();
                jobManager.addJobInBackground(new PingServer());
            });
        }
    }

    @Subscribe
    public void pingSuccess(PingSuccessEvent event) {
        // Each handler removes its sticky event so a later registration does not replay it.
        eventBus.removeStickyEvent(event);
        Timber.d("Ocean ping successful, checking Auth");
        checkAuthentication();
    }
    //endregion

    //region checks on auth
    private void checkAuthentication() {
        if (!AccountUtils.hasAccount(this)) {
            startLogin();
        } else {
            Timber.d("Authenticated");
            if (AccountUtils.isSameUsername(this, auditorId)) {
                downloadVersion();
            } else {
                Timber.d("Login service started for a different auditor than the one signed in");
                // Once logout finishes, this flag makes loggedOut start a login for the new
                // auditor instead of stopping.
                auditorChanged = true;
                unregisterAndLogout();
            }
        }
    }

    private void startLogin() {
        Timber.d("Not auth, adding login job");
        jobManager.addJobInBackground(new Login(auditorId, SaltUtils.applySalt(auditorId)));
    }

    @Subscribe
    public void loginSucceeded(AccountToken token) {
        eventBus.removeStickyEvent(token);
        onLoggedIn();
    }

    protected void onLoggedIn() {
        Timber.d("Logged in");
        AnalyticsLogger.logLogIn(true);
        NotificationHelper.DownloadNotifications.showLoggedIn(this);
        downloadVersion();
    }
    //endregion

    //region version check
    private void downloadVersion() {
        Timber.d("Downloading version");
        jobManager.addJobInBackground(new DownloadVersion());
    }

    @Subscribe
    public void versionDownloaded(VersionHolder event) {
        Timber.d("Version downloaded");
        eventBus.removeStickyEvent(event);
        Version version = event.getVersion();
        if (!RealmQueries.isVersionCompatible(version, appVersion)) {
            onAppOutdated();
        } else {
            Realm realm = Injector.get().getRealm();
            try {
                // Data is downloaded again only when the server's resource key differs from the
                // stored Version; the first stored Version is used.
                if (!RealmQueries.isSameResourceKey(version, realm.where(Version.class).findFirst())) {
                    downloadInitialData(version);
                } else {
                    onDataUpToDate();
                }
            } catch (Exception e) {
                Timber.i(e, "Realm error at version");
                Crashlytics.logException(e);
                stopLoginService();
            } finally {
                realm.close();
            }
        }
    }

    private void onDataUpToDate() {
        Timber.d("Data up to date");
        BroadcastSender.broadcastInitialSuccess(this);
        finishStartup();
    }

    private void downloadInitialData(Version version) {
        Timber.d("Data outdated");
        jobManager.addJobInBackground(new DownloadInitialData(version));
        NotificationHelper.DownloadNotifications.showDownloadingData(this);
    }

    private void finishStartup() {
        stopLoginService();
    }

    @Subscribe
    public void initialDataDownloaded(InitialDataDownloadedEvent event) {
        Timber.d("Initial data downloaded");
        eventBus.removeStickyEvent(event);
        BroadcastSender.broadcastSetupComplete(context);
        finishStartup();
    }
    //endregion

    //region offline check (after failing to ping ocean)
    @Subscribe
    public void pingFail(PingFailedEvent event) {
        eventBus.removeStickyEvent(event);
        Timber.d("Ocean ping not successful");
        checkOfflineStatus();
    }

    /**
     * The offline path decides only from local state: the account, the auditor and the stored
     * Version.
     */
    private void checkOfflineStatus() {
        if (!AccountUtils.hasAccount(this)) {
            onNotAuthenticated();
        } else {
            Timber.d("Offline but Authenticated");
            if (AccountUtils.isSameUsername(this, auditorId)) {
                Realm realm = Injector.get().getRealm();
                if (realm != null) {
                    try {
                        // Being offline also checks the stored Version against appVersion, so an
                        // outdated app is blocked without a connection.
                        if (!RealmQueries.isVersionCompatible(realm.where(Version.class).findFirst(), appVersion)) {
                            onAppOutdated();
                        } else {
                            onAppUpToDate();
                        }
                    } catch (Exception e) {
                        Timber.i(e, "Realm error at offline version check");
                        Crashlytics.logException(e);
                        stopLoginService();
                    } finally {
                        realm.close();
                    }
                } else {
                    Timber.w("Authenticated but realm cannot be provided");
                    onNotAuthenticated();
                }
            } else {
                Timber.w("Trying to login with a different auditor while offline");
                NotificationHelper.ErrorNotifications.showOfflineDiffAuditorError(this);
                stopLoginService();
            }
        }
    }

    private void onNotAuthenticated() {
        Timber.d("Not authenticated");
        BroadcastSender.broadcastConnectionErrorFallback(this);
        NotificationHelper.ErrorNotifications.showOfflineNotAuthorizedError(this);
        stopLoginService();
    }

    private void onAppUpToDate() {
        Timber.d("And app up to date");
        BroadcastSender.broadcastConnectionErrorLast(this);
        finishAfterCheck();
    }

    private void finishAfterCheck() {
        stopLoginService();
    }

    private void onAppOutdated() {
        Timber.d("App outdated");
        BroadcastSender.broadcastVersionError(context);
        NotificationHelper.ErrorNotifications.showAppUpdateNotification(this);
        stopLoginService();
    }
    //endregion

    //region failure handling

    @Subscribe
    public void loginFailed(LoginFailedEvent event) {
        eventBus.removeStickyEvent(event);
        handleLoginFailure();
    }

    public void handleLoginFailure() {
        Timber.d("Login Failed");
        BroadcastSender.broadcastLoginError(context);
        NotificationHelper.ErrorNotifications.showLoginFailedError(this);
        stopLoginService();
    }

    @Subscribe
    public void noAssignmentFound(NoAssignmentFoundEvent event) {
        eventBus.removeStickyEvent(event);
        handleNoAssignment();
    }

    public void handleNoAssignment() {
        Timber.d("No assignment found");
        BroadcastSender.broadcastDataError(context);
        NotificationHelper.ErrorNotifications.showNoAssignmentError(this);
        // Unlike the other failures this does not stop the service; the loggedOut or logOutFailed
        // handler stops it later.
        unregisterAndLogout();
    }

    private void unregisterAndLogout() {
        executor.execute(() -> {
            jobManager.clear();
            // addJob is used here instead of addJobInBackground, so the jobs are queued in order,
            // unregister before logout, on the executor thread.
            jobManager.addJob(new UnregisterFCM());
            jobManager.addJob(new Logout());
        });
    }

    //region if version download fails
    @Subscribe
    public void versionDownloadFailed(VersionDownloadFailedEvent event) {
        eventBus.removeStickyEvent(event);
        handleVersionDownloadFailure();
    }

    public void handleVersionDownloadFailure() {
        BroadcastSender.broadcastConnectionError(context);
        Timber.w("Version DL failed at Login Service");
        finishAfterCheck();
    }
    //endregion

    //region if data download fails
    @Subscribe
    public void initialDataDownloadFailed(InitialDataDownloadFailedEvent event) {
        eventBus.removeStickyEvent(event);
        handleInitialDataFailure();
        Timber.w("Data DL failed");
    }

    public void handleInitialDataFailure() {
        BroadcastSender.broadcastConnectionErrorAgain(context);
        finishAfterCheck();
    }
    //endregion

    //endregion

    //region if different auditor is trying to login
    @Subscribe
    public void loggedOut(LoggedOutEvent event) {
        eventBus.removeStickyEvent(event);
        if (this.auditorChanged) {
            this.auditorChanged = false;
            jobManager.addJobInBackground(new Login(auditorId, SaltUtils.applySalt(auditorId)));
        } else {
            stopLoginService();
        }
    }

    @Subscribe
    public void logOutFailed(LogoutFailedEvent event) {
        eventBus.removeStickyEvent(event);
        stopLoginService();
    }
    //endregion

    private void stopLoginService() {
        Timber.d("Login service stopped");
        loginInProgress = false;
        stopSelf();
        stopForeground(true);
    }

}
