/*
 * Field-name constants for sections, with a key for their choices collection.
 */
package co.galnotor.shark.domain.query;

public interface SectionQuery {
    String ID = "id";
    String POSITION = "position";
    String TITLE = "title";
    String VISIBLE = "visible";

    String CHOICES = "choices";
}
