/*
 * Field-name constants for expressions; unlike most sibling interfaces it has no ID key.
 */
package co.galnotor.shark.domain.query;

public interface ExpressionQuery {
    String NAME = "name";
    String TYPE = "type";
    String CONTENT = "content";
    String OPERANDS = "operands";
}
