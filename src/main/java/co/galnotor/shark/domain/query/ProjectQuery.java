/*
 * Field-name constants for projects: id, name and description keys.
 */
package co.galnotor.shark.domain.query;

public interface ProjectQuery {
    String ID = "id";
    String NAME = "name";
    String DESCRIPTION = "description";
}
