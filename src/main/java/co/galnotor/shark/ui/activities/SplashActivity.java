package co.galnotor.shark.ui.activities;

import android.accounts.Account;
import android.os.Bundle;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.domain.valueobjects.AccessToken;
import co.galnotor.shark.util.Navigator;

import javax.inject.Inject;

/**
 * The launcher. Runs the landing chain of BaseLandingActivity each time it comes to the
 * foreground and no run is busy; without an account it hands over to the login screen.
 */
public class SplashActivity extends BaseLandingActivity {
    @Inject
    protected Account account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Components.getActivityComponent().injectSplashActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isBusy) {
            showProgress();
            beginStartup();
        }
    }

    /**
     * Reached when the server answered but no account exists: the login form takes over.
     */
    @Override
    public void onSyncStarted() {
        hideProgress();
        Navigator.openLogin(this);
        finishAndClose();
    }

    /**
     * Reached when a login queued by another screen failed; the login form takes over.
     */
    @Override
    public void onSyncSucceeded() {
        hideProgress();
        Navigator.openLogin(this);
        finishAndClose();
    }

    /**
     * Offline and no account: nothing can be shown.
     */
    @Override
    public void onSyncFailed() {
        showErrorDialog(getString(R.string.dialog_message_no_internet_or_data));
    }

    @Override
    public void onAccountAuthorized(Account account, AccessToken token) {
        this.account = account;
        downloadVersion();
    }
}
