package co.galnotor.shark.events;

/**
 * Event carrying the id of the activity category picked in the dialog, with no bounds enforced.
 */
public class CategorySelectedEvent {

  private int categoryId;

  public CategorySelectedEvent(int categoryId) {
    this.categoryId = categoryId;
  }

  public int getCategoryId() {
    return categoryId;
  }

}
