/*
 * Field-name constants for questionnaires, with keys for their questions and rules collections.
 */
package co.galnotor.shark.domain.query;

public interface QuestionnaireQuery {
    String ID = "id";
    String NAME = "name";
    String DESCRIPTION = "description";

    String QUESTIONS = "questions";
    String RULES = "rules";
}
