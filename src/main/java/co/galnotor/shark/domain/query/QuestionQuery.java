/*
 * Field-name constants for questions: display flags, phrase text, input settings with their
 * bounds, then keys for the sections, combo items and photos a question holds.
 */
package co.galnotor.shark.domain.query;

public interface QuestionQuery {
    String ID = "id";
    String POSITION = "position";
    String BARCODE_AVAILABLE = "barcodeAvailable";
    String MUST = "must";
    String VISIBLE = "visible";
    String PHRASE = "phrase";
    String PHRASE_TYPE = "phraseType";
    String PHRASE_HINT = "phraseHint";
    String TYPE = "type";
    String INPUT_TYPE = "inputType";
    String INPUT_FORMAT = "inputFormat";
    /**
     * Input bounds come in pairs: label, length and value each have a MIN_ and a MAX_ key.
     */
    String MIN_INPUT_LABEL = "minInputLabel";
    String MAX_INPUT_LABEL = "maxInputLabel";
    String MIN_INPUT_LENGTH = "minInputLength";
    String MAX_INPUT_LENGTH = "maxInputLength";
    String MIN_VALUE = "minValue";
    String MAX_VALUE = "maxValue";

    String SECTIONS = "sections";
    String COMBO_ITEMS = "comboItems";
    String PHOTOS = "photos";
}
