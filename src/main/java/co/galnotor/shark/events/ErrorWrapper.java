/*
 * Holds one exception passed to the constructor, which accepts null.
 */
package co.galnotor.shark.events;

public class ErrorWrapper {

  private Exception error;

  public ErrorWrapper(Exception error) {
    this.error = error;
  }
}
