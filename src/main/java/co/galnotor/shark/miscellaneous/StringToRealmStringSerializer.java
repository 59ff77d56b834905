/*
 * Serializes a String field by parsing its text as JSON into a RealmString and writing that object
 * in its place.
 */
package co.galnotor.shark.miscellaneous;

import co.galnotor.shark.Components;
import co.galnotor.shark.domain.entities.RealmString;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class StringToRealmStringSerializer extends JsonSerializer<String> {

    @Override
    public void serialize(String string, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
        // The shared mapper is fetched from the app component on every call; text that is not
        // valid JSON for RealmString makes readValue throw an IOException.
        ObjectMapper mapper = Components.getAppComponent().getObjectMapper();
        jg.writeObject(mapper.readValue(string, RealmString.class));
    }
}
