package co.galnotor.shark.ui.activities;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import co.galnotor.shark.AppConstants;
import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.authentication.AccountUtils;
import co.galnotor.shark.domain.valueobjects.AccessToken;
import co.galnotor.shark.jobs.Login;
import co.galnotor.shark.util.DialogUtils;

/**
 * The login form. Submitting it queues the Login job; the landing chain of BaseLandingActivity
 * then goes on with the version check and the data download. When the account authenticator
 * opened this screen, the new account is handed back to it instead.
 */
public class LoginActivity extends BaseLandingActivity {
    private static final int REQUEST_PERMISSIONS = 1;
    private EditText usernameEditText;
    private EditText passwordEditText;
    private Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Components.getActivityComponent().injectLoginActivity(this);
        usernameEditText = (EditText) findViewById(R.id.edit_text_login_username);
        passwordEditText = (EditText) findViewById(R.id.edit_text_login_password);
        loginButton = (Button) findViewById(R.id.button_login);
        String username = getIntent().getStringExtra("co.galnotor.shark.username");
        if (username != null) {
            usernameEditText.setText(username);
        }
        loginButton.setOnClickListener(this::onLoginClicked);
    }

    private void onLoginClicked(View view) {
        final String username = usernameEditText.getText().toString().trim();
        final String password = passwordEditText.getText().toString();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            DialogUtils.showErrorToast(this, R.string.message_login_credentials_missing);
            return;
        }
        if (!isNetworkAvailable()) {
            onSyncFailed();
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            // the Login job needs the accounts permission, the app's other jobs and LoginService the required ones
            String[] permissions = java.util.Arrays.copyOf(AppConstants.requiredPermissions, AppConstants.requiredPermissions.length + 1);
            permissions[permissions.length - 1] = Manifest.permission.GET_ACCOUNTS;
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
            return;
        }
        setFormEnabled(false);
        showProgress();
        isBusy = true;
        jobManager.addJobInBackground(new Login(username, password));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS && ActivityCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
            onLoginClicked(loginButton);
        }
    }

    private void setFormEnabled(boolean enabled) {
        usernameEditText.setEnabled(enabled);
        passwordEditText.setEnabled(enabled);
        loginButton.setEnabled(enabled);
    }

    /**
     * No account yet: the form stays open for the user.
     */
    @Override
    public void onSyncStarted() {
        hideProgress();
        isBusy = false;
        setFormEnabled(true);
    }

    /**
     * Reached when the Login job gave up (see BaseLandingActivity.loginFailed).
     */
    @Override
    public void onSyncSucceeded() {
        hideProgress();
        isBusy = false;
        setFormEnabled(true);
        DialogUtils.showErrorToast(this, R.string.message_login_failed);
    }

    @Override
    public void onSyncFailed() {
        hideProgress();
        isBusy = false;
        setFormEnabled(true);
        DialogUtils.showErrorToast(this, R.string.message_login_offline);
    }

    /**
     * The auditor has no assignment: the landing chain logs out; the user is told why and the form
     * stays open for another login.
     */
    @Override
    public void onNoAssignment() {
        DialogUtils.showErrorToast(this, R.string.notification_login_error_no_assignment);
        super.onNoAssignment();
    }

    @Override
    protected void onLogoutComplete() {
        onSyncStarted();
    }

    @Override
    public void onAccountAuthorized(Account account, AccessToken token) {
        final AccountAuthenticatorResponse response =
                getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        final Bundle result = AccountUtils.buildLoginResult(this, account, token);
        if (response != null) {
            response.onResult(result);
        }
        downloadVersion();
    }
}
