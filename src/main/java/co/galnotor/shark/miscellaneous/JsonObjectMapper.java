package co.galnotor.shark.miscellaneous;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The app's JSON mapper: server documents are snake_case and may carry fields the entities do not keep.
 */
public class JsonObjectMapper extends ObjectMapper {

    public JsonObjectMapper() {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // The server's fields are snake_case (e.g. visit_seal_strategy; top_15_sku is named apart).
        setPropertyNamingStrategy(com.fasterxml.jackson.databind.PropertyNamingStrategy.SNAKE_CASE);
    }
}
