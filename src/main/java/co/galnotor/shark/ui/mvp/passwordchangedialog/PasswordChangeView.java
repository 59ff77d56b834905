package co.galnotor.shark.ui.mvp.passwordchangedialog;

import co.galnotor.shark.ui.mvp.base.MvpView;

/**
 * View of the password change form, driven by PasswordChangePresenter.
 */
public interface PasswordChangeView extends MvpView {
  void setValidators(String passwordRegex);

  void showOfflineMessage();

  void disableSaveButton();

  void enableSaveButton();

  void showMismatchError();

  void showChangeFailed();

  void showChangeSuccess();

  void showPasswordMismatch();

  void showWrongPassword();

  void dismissDialog();
}
