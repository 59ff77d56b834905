package co.galnotor.shark.events;

import android.view.View;

/**
 * Event carrying an int result code, a view and a text, all stored as given.
 */
public class ViewTextCode {

  private int resultCode;
  private View view;
  private String text;


  public ViewTextCode(int resultCode, View view, String text) {
    this.resultCode = resultCode;
    this.view = view;
    this.text = text;
  }

  public View getView() {
    return view;
  }

  public String getText() {
    return text;
  }

  public int getResultCode() {
    return resultCode;
  }
}
