package co.galnotor.shark.ui.mvp.base;

/**
 * The main MVP interface for the view. All views should extend this interface
 * to be able to use BasePresenter
 */
public interface MvpView {
  void setLoading(boolean loading);

  void hideLoading();

  /**
   * Presenters check this before queueing network work and show an offline message when it is
   * false.
   */
  boolean isOnline();
}
