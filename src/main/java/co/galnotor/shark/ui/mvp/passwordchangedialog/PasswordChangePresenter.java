/*
 * Handles the password change flow: on attach it hands the view the new-password regex,
 * validateInput compares the typed passwords to enable or block save, and submitPasswordChange
 * queues a ChangePassword job when online. Results come back as sticky events on the main thread.
 * On success it clears the forced-change flag, closes the dialog and posts a sticky
 * PasswordChangedEvent for other screens.
 */
package co.galnotor.shark.ui.mvp.passwordchangedialog;

import co.galnotor.shark.events.ChangePasswordErrorEvent;
import co.galnotor.shark.events.PasswordChangedEvent;
import co.galnotor.shark.events.ResponseHolder;
import co.galnotor.shark.domain.entities.PasswordChange;
import co.galnotor.shark.domain.enums.OceanResponseMessage;
import co.galnotor.shark.jobs.ChangePassword;
import co.galnotor.shark.ui.mvp.base.BasePresenter;
import co.galnotor.shark.util.AppPreferences;

import com.birbit.android.jobqueue.JobManager;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter class for {@link PasswordChangeDialog}
 */
public class PasswordChangePresenter extends BasePresenter<PasswordChangeView> {
  private final EventBus eventBus;
  private final JobManager jobManager;
  private final AppPreferences userSession;

  @Inject
  public PasswordChangePresenter(EventBus eventBus, JobManager jobManager,
      AppPreferences userSession) {
    this.eventBus = eventBus;
    this.jobManager = jobManager;
    this.userSession = userSession;
  }

  @Override
  public void attach(PasswordChangeView view) {
    super.attach(view);
    // Requires at least eight characters, all ASCII letters or digits, with at least one digit,
    // one uppercase and one lowercase letter; "Abcdefg1" passes and "abcdefg1" fails.
    getView().setValidators("^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])[0-9A-Za-z]{8,}$");
  }

  public void registerEventBus() {
    eventBus.register(this);
  }

  public void unregisterEventBus() {
    eventBus.unregister(this);
  }

  public void submitPasswordChange(PasswordChange passwordChange) {
    if (getView().isOnline()) {
      getView().setLoading(true);
      // The job runs in the background, and the loading state stays on until one of the two
      // subscribers below hides it.
      jobManager.addJobInBackground(new ChangePassword(passwordChange));
    }
    else {
      getView().showOfflineMessage();
    }
  }

  public void validateInput(boolean oldPasswordValid, boolean newPasswordValid, String newPassword,
      String repeatPassword) {
    if (!newPasswordValid || !oldPasswordValid) {
      getView().disableSaveButton();
    }
    else if (repeatPassword.length() > newPassword.length()) {
      getView().showMismatchError();
      getView().disableSaveButton();
    }
    else {
      String subPass = newPassword.substring(0, repeatPassword.length());
      if (!subPass.equals(repeatPassword)) {
        getView().showMismatchError();
        getView().disableSaveButton();
      }
      else if (repeatPassword.length() == newPassword.length()) {
        getView().enableSaveButton();
      }
      else {
        getView().disableSaveButton();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void changePasswordError(ChangePasswordErrorEvent event) {
    // Removing the sticky event keeps it from being delivered again at the next registration after
    // a resume.
    eventBus.removeStickyEvent(event);
    getView().hideLoading();
    getView().showChangeFailed();
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void changePasswordSuccess(ResponseHolder holder) {
    eventBus.removeStickyEvent(holder);
    getView().hideLoading();
    // A null from fromMessage means the message was not recognised and is reported as a failure; a
    // recognised value outside the three cases below only hides the loader.
    OceanResponseMessage message = OceanResponseMessage.fromMessage(holder.getResponse().getMessage());
    if (message != null) {
      switch (message) {
        case SUCCESS:
          getView().showChangeSuccess();
          userSession.setPasswordChangeForce(false);
          getView().dismissDialog();
          eventBus.postSticky(new PasswordChangedEvent());
          break;
        case PASSWORD_MISMATCH:
          getView().showPasswordMismatch();
          break;
        case PASSWORD_WRONG:
          getView().showWrongPassword();
          break;
      }
    }
    else {
      getView().showChangeFailed();
    }
  }
}
