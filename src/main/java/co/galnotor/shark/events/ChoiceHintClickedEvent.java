package co.galnotor.shark.events;

import android.view.View;

/**
 * Event carrying the question id, the clicked hint view and the choice's hint text, all stored as
 * given.
 */
public class ChoiceHintClickedEvent {

  private int questionId;
  private View view;
  private String text;


  public ChoiceHintClickedEvent(int questionId, View view, String text) {
    this.questionId = questionId;
    this.view = view;
    this.text = text;
  }

  public View getView() {
    return view;
  }

  public String getText() {
    return text;
  }

  public int getQuestionId() {
    return questionId;
  }
}
