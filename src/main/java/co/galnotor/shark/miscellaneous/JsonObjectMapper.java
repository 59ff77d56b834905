package co.galnotor.shark.miscellaneous;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The app's JSON mapper: server documents may carry fields the entities do not keep.
 */
public class JsonObjectMapper extends ObjectMapper {

    public JsonObjectMapper() {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
