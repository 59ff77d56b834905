package co.galnotor.shark.ui.mvp.base;

import co.galnotor.shark.events.PasswordChangedEvent;
import co.galnotor.shark.ui.activities.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the screens driven by a presenter. The sticky "password changed" signal is handed to the
 * screen, which lets its presenter decide whether the screen closes.
 */
public abstract class BaseMvpActivity extends BaseActivity implements MvpView {

    protected abstract void onFinishRequested(PasswordChangedEvent event);

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void finishActivity(PasswordChangedEvent event) {
        onFinishRequested(event);
    }

    @Override
    public void hideLoading() {
        setLoading(false);
    }

    @Override
    public boolean isOnline() {
        android.net.ConnectivityManager manager =
                (android.net.ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
