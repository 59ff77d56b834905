/*
 * Drives the forced password change screen: attach asks the view to show its form, handleIntent
 * reads the forcePasswordChange extra and disables the buttons when it is set, and a sticky
 * PasswordChangedEvent closes the screen only in forced mode. Bus registration is separate from
 * attach, so the host must register and unregister around its visible lifetime.
 */
package co.galnotor.shark.ui.mvp.forcepasswordchange;

import android.content.Intent;

import co.galnotor.shark.events.PasswordChangedEvent;
import co.galnotor.shark.ui.mvp.base.BasePresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForcePasswordChangePresenter extends BasePresenter<ForcePasswordChangeView> {
  private final EventBus eventBus;
  private boolean forcePasswordChange;

  @Inject
  public ForcePasswordChangePresenter(EventBus eventBus) {
    this.eventBus = eventBus;
  }

  @Override
  public void attach(ForcePasswordChangeView view) {
    super.attach(view);
    getView().showPasswordChangeForm();
  }

  public void registerEventBus() {
    eventBus.register(this);
  }

  public void unregisterEventBus() {
    eventBus.unregister(this);
  }

  @Override public void detach() {
    super.detach();
  }


  public void onSubmitClicked() {
    if (getView().isOnline()) {
      getView().setButtonsEnabled(true);
    }
    else {
      getView().showOfflineMessage();
    }
  }

  public void handleIntent(Intent intent) {
    // A missing extra defaults to false, so the screen is not forced and finishActivity will not
    // close it.
    forcePasswordChange = intent.getBooleanExtra("forcePasswordChange", false);
    if (forcePasswordChange) {
      getView().setButtonsEnabled(false);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void finishActivity(PasswordChangedEvent event) {
    eventBus.removeStickyEvent(event);
    if (forcePasswordChange) getView().finishScreen();
  }
}
