/*
 * Common base for dialog fragments hosted by a BaseActivity. It keeps the host typed as
 * BaseActivity, listens on the EventBus only between onResume and onPause, and closes its injected
 * Realm in onDestroy. Subclasses use the host reference to toggle loading and refresh the view,
 * but only while the fragment is visible.
 */
package co.galnotor.shark.ui.fragments;

import android.app.Activity;
import android.app.DialogFragment;

import co.galnotor.shark.events.LocationHolder;
import co.galnotor.shark.ui.activities.BaseActivity;
import co.galnotor.shark.util.ActivityUtils;

import io.realm.Realm;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends DialogFragment
        {

    @Inject
    protected Realm realm;

    @Inject
    protected EventBus eventBus;

    protected BaseActivity activity;

    public abstract String getTitle();

    @Override
    public void onAttach(Activity activity) {
        // Any other host type is refused before super.onAttach runs, so the activity field only
        // ever holds a BaseActivity.
        if (!(activity instanceof BaseActivity)) {
            throw new ClassCastException(String.format("%s : Base Fragment can only be attached to Base Activity.", activity.toString()));
        }
        super.onAttach(activity);
        this.activity = (BaseActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so events reach the fragment only while it is
        // resumed.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Realm is closed only if injection actually set it.
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Sets the loading state of the activity if the Fragment is visible.
     * @param loading the loading state to pass to the activity.
     */
    public void setActivityLoading(boolean loading) {
        if (isVisible()) {
            activity.setLoading(loading);
        }
    }

    public void refreshActivity() {
        if (isVisible()) {
            activity.refreshView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void locationRecorded(LocationHolder location) {
        // left blank on purpose; subclasses may override this method to follow the changes in location.
    }

    public boolean isActivityReady() {
        return ActivityUtils.isActivityReady(activity);
    }

}
