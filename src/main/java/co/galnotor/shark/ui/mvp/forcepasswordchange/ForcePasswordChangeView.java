/*
 * Operations the forced password change presenter calls on its screen, beyond the shared loading
 * and connectivity methods.
 */
package co.galnotor.shark.ui.mvp.forcepasswordchange;

import co.galnotor.shark.ui.mvp.base.MvpView;

public interface ForcePasswordChangeView extends MvpView {
  void setButtonsEnabled(boolean status);
  void showPasswordChangeForm();

  void showOfflineMessage();

  void finishScreen();
}
