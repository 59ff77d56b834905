package co.galnotor.shark.ui.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import co.galnotor.shark.R;
import co.galnotor.shark.events.DataAvailableEvent;
import co.galnotor.shark.events.GpsStartedEvent;
import co.galnotor.shark.events.GpsStoppedEvent;
import co.galnotor.shark.events.LoggedOutEvent;
import co.galnotor.shark.events.LogoutFailedEvent;
import co.galnotor.shark.events.ReportsAvailableEvent;
import co.galnotor.shark.ui.views.LoadingDialog;
import co.galnotor.shark.util.AppPreferences;
import co.galnotor.shark.util.DialogUtils;
import co.galnotor.shark.util.Navigator;

import io.realm.Realm;

import java.util.concurrent.Executor;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen that works on the logged-in account's data. Each subclass injects itself in
 * onCreate through its own ActivityComponent method; the activity listens on the event bus only
 * while resumed and closes its Realm when destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Inject
    protected Account account;
    @Inject
    protected AccountManager accountManager;
    @Inject
    protected Realm realm;
    @Inject
    protected EventBus eventBus;
    @Inject
    protected Executor executor;
    @Inject
    protected AppPreferences appPreferences;

    private LoadingDialog loadingDialog;

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        setLoading(false);
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Shows the non-cancellable loading dialog while true, hides it when false.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setCancelable(false);
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Called by fragments when the data behind the screen changed; rebuilds the options menu.
     */
    public void refreshView() {
        invalidateOptionsMenu();
    }

    /**
     * Called by the questionnaire when it moves back a page; the keyboard of the left page is
     * closed.
     */
    public void onPreviousQuestion() {
        hideKeyboard();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setScreenTitle(String title) {
        setToolbarTitle(title);
    }

    public void setToolbarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        } else {
            setTitle(title);
        }
    }

    /**
     * Puts the activity's own title back on the toolbar after a fragment changed it.
     */
    public void resetToolbar() {
        setToolbarTitle(String.valueOf(getTitle()));
    }

    public void showFloatingActionButton(FloatingActionButton floatingActionButton) {
        floatingActionButton.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reportAvailable(ReportsAvailableEvent event) {
        DialogUtils.showInfoToast(this, R.string.message_new_report_available);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOutFailed(LogoutFailedEvent event) {
        DialogUtils.showErrorToast(this, R.string.message_logout_failed);
    }

    /**
     * The account is gone, so every screen of it closes and the login form opens in a new task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loggedOut(LoggedOutEvent event) {
        Navigator.openLoginClearTask(this);
        finish();
    }

    @Subscribe
    public void gpsEnabled(GpsStartedEvent event) {
        eventBus.removeStickyEvent(GpsStoppedEvent.class);
    }

    /**
     * Runs on the posting thread (also when replayed as sticky on registration), so the warning is
     * handed to the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void gpsDisabled(GpsStoppedEvent event) {
        runOnUiThread(() -> DialogUtils.showErrorToast(this, R.string.message_gps_disabled));
    }

    /**
     * New server data is loaded by the landing chain: the splash screen is started again in a new
     * task once the user confirms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void newDataAvailable(DataAvailableEvent event) {
        eventBus.removeStickyEvent(event);
        DialogUtils.showOkDialog(this, getString(R.string.message_new_data_available), (dialog, which) -> {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Navigator.getTaskFlags());
            startActivity(intent);
            finish();
        });
    }
}
