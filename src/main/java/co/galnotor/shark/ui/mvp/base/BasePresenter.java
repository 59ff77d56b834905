/*
 * Holds one view reference between attach and detach; getView returns null outside that window, so
 * subclass calls on it assume an attached view.
 */
package co.galnotor.shark.ui.mvp.base;

public abstract class BasePresenter<V extends MvpView> {

  private V view;

  public void attach(V view) {
    this.view = view;
  }

  public void detach() {
    this.view = null;
  }

  public V getView() {
    return view;
  }

  public static class MvpViewNotAttachedException extends RuntimeException {
    public MvpViewNotAttachedException() {
      super("Please call Presenter.onCreate(MvpView) before" + " requesting data to the Presenter");
    }
  }
}
