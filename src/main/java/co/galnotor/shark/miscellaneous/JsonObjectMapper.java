package co.galnotor.shark.miscellaneous;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;

/**
 * The app's JSON mapper: the server names its fields in snake_case (the one name that the rule
 * cannot give, top_15_sku, is mapped explicitly in ExtraInformation), and its documents may carry
 * fields the entities do not keep.
 */
public class JsonObjectMapper extends ObjectMapper {

    public JsonObjectMapper() {
        setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE);
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
