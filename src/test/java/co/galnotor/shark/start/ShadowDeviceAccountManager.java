package co.galnotor.shark.start;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowBinder;

/**
 * Android's account service for blockingGetAuthToken: with no token cached for the account, the system
 * (uid 1000, holding ACCOUNT_MANAGER) binds the authenticator service of the manifest, asks it for a token
 * and caches the one it answers; an answer without a token (an intent to log in again) gives null.
 * Robolectric's account manager only hands out the cached tokens.
 */
@Implements(AccountManager.class)
public class ShadowDeviceAccountManager extends ShadowAccountManager {

    @Implementation
    @Override
    protected String blockingGetAuthToken(Account account, String authTokenType, boolean notifyAuthFailure) {
        String cached = super.blockingGetAuthToken(account, authTokenType, notifyAuthFailure);
        if (cached != null) {
            return cached;
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(intent, 0);
        if (found.isEmpty()) {
            return null;
        }
        ServiceInfo info = found.get(0).serviceInfo;
        intent.setClassName(info.packageName, info.name);
        // the service lives on the app's main thread; the call comes on a binder thread
        ServiceController<? extends Service> bound = onMainThread(() -> {
            try {
                return Robolectric.buildService(Class.forName(info.name, true, app.getClassLoader()).asSubclass(Service.class), intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("cannot load the authenticator service " + info.name, e);
            }
        });
        IBinder binder = onMainThread(() -> bound.get().onBind(intent));
        Bundle[] answer = new Bundle[1];
        Bundle options = new Bundle();
        options.putInt(AccountManager.KEY_CALLER_UID, Process.myUid());
        options.putString(AccountManager.KEY_ANDROID_PACKAGE_NAME, app.getPackageName());
        shadowOf(app).grantPermissions(Process.myPid(), Process.SYSTEM_UID, "android.permission.ACCOUNT_MANAGER");
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        try {
            IAccountAuthenticator.Stub.asInterface(binder).getAuthToken(new IAccountAuthenticatorResponse.Stub() {
                @Override public void onResult(Bundle value) { answer[0] = value; }
                @Override public void onRequestContinued() { }
                @Override public void onError(int code, String message) { }
            }, account, authTokenType, options);
        } catch (RemoteException e) {
            return null;
        } finally {
            ShadowBinder.reset();
            onMainThread(() -> bound.unbind().destroy());
        }
        String token = answer[0] == null ? null : answer[0].getString(AccountManager.KEY_AUTHTOKEN);
        if (token != null) {
            setAuthToken(account, authTokenType, token);
        }
        return token;
    }

    /** Runs the work on the main thread (the host runs its looper) and waits for its result. */
    private static <T> T onMainThread(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
        try {
            return task.get(30, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            throw new IllegalStateException("the main thread did not run the authenticator service", e);
        }
    }
}
