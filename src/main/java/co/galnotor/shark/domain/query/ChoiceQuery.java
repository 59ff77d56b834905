/*
 * Field-name constants for choices; CHOICE_SET_SECTION_ID holds the same string as
 * AnswerQuery.CHOICE_SET_SECTION_ID, so either constant produces the same query key.
 */
package co.galnotor.shark.domain.query;

public interface ChoiceQuery {
    String ID = "id";
    String BARCODE = "barcode";
    String VISIBLE = "visible";
    String PHRASE = "phrase";
    String PHRASE_TYPE = "phraseType";
    String PHRASE_HINT = "phraseHint";
    String POSITION = "position";
    String MUST = "must";
    String VALUE = "value";
    String EXCLUSIVE = "exclusive";
    String EXCLUSIVENESS_SCOPE = "exclusivenessScope";

    String CHOICE_SET_SECTION_ID = "choiceSetSectionId";
}
