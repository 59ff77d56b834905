/*
 * Writes a byte array as a JSON array of floats. Jackson's default for byte[] would be a base64
 * string; here the bytes are instead parsed as JSON float-array text with the app's shared
 * ObjectMapper, and the resulting floats are written, so a value like "[1.5,2]" in the bytes comes
 * out as a number array.
 */
package co.galnotor.shark.miscellaneous;

import co.galnotor.shark.Components;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class ByteArrayToFloatArraySerializer extends JsonSerializer<byte[]> {

    @Override
    public void serialize(byte[] value, JsonGenerator jgen, SerializerProvider provider) throws IOException {

        final ObjectMapper mapper = Components.getAppComponent()
                .getObjectMapper();
        float[] val = mapper.readValue(value, float[].class);

        jgen.writeObject(val);
    }
}
