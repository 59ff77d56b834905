package co.galnotor.shark.miscellaneous;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The app's JSON mapper: server documents, in snake_case, may carry fields the entities do not keep.
 */
public class JsonObjectMapper extends ObjectMapper {

    public JsonObjectMapper() {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // the server's keys are snake_case (resource_key, min_version_code, updated_at...)
        setPropertyNamingStrategy(com.fasterxml.jackson.databind.PropertyNamingStrategy.SNAKE_CASE);
    }
}
