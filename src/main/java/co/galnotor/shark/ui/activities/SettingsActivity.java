package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.annotations.AppVersion;
import co.galnotor.shark.events.PasswordChangedEvent;
import co.galnotor.shark.jobs.Logout;
import co.galnotor.shark.jobs.UnregisterFCM;
import co.galnotor.shark.ui.mvp.base.BaseMvpActivity;
import co.galnotor.shark.ui.mvp.forcepasswordchange.ForcePasswordChangePresenter;
import co.galnotor.shark.ui.mvp.forcepasswordchange.ForcePasswordChangeView;
import co.galnotor.shark.ui.mvp.passwordchangedialog.PasswordChangeDialog;
import co.galnotor.shark.util.DialogUtils;

import com.birbit.android.jobqueue.JobManager;

import javax.inject.Inject;

/**
 * Settings: the app version, the password change form and logout. Opened with
 * forcePasswordChange the screen cannot be left until the password was changed.
 */
public class SettingsActivity extends BaseMvpActivity implements ForcePasswordChangeView {
    @Inject
    protected JobManager jobManager;
    @AppVersion
    @Inject
    protected int appVersion;
    @Inject
    protected ForcePasswordChangePresenter presenter;

    private Button logoutButton;
    private boolean buttonsEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Components.getActivityComponent().injectSettingsActivity(this);
        ((TextView) findViewById(R.id.text_view_app_version)).setText(getString(R.string.text_app_version, appVersion));
        logoutButton = (Button) findViewById(R.id.button_logout);
        logoutButton.setOnClickListener(v -> logout());
        presenter.attach(this);
        presenter.handleIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (buttonsEnabled) {
            super.onBackPressed();
        }
    }

    /**
     * Unregisters push messages and logs out; the LoggedOut event of BaseActivity then closes the
     * screens.
     */
    private void logout() {
        if (!isOnline()) {
            showOfflineMessage();
            return;
        }
        setLoading(true);
        executor.execute(() -> {
            jobManager.clear();
            jobManager.addJob(new UnregisterFCM());
            jobManager.addJob(new Logout());
        });
    }

    @Override
    protected void onFinishRequested(PasswordChangedEvent event) {
        presenter.finishActivity(event);
    }

    @Override
    public void setButtonsEnabled(boolean status) {
        buttonsEnabled = status;
        logoutButton.setEnabled(status);
    }

    @Override
    public void showPasswordChangeForm() {
        if (getFragmentManager().findFragmentByTag("passwordChange") == null) {
            PasswordChangeDialog.newInstance().show(getFragmentManager(), "passwordChange");
        }
    }

    @Override
    public void showOfflineMessage() {
        DialogUtils.showErrorToast(this, R.string.toast_message_offline_mode);
    }

    @Override
    public void finishScreen() {
        finish();
    }
}
