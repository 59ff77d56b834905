/*
 * Serializes an int array as a JSON array of numbers, narrowing each element to a byte before it
 * is written.
 */
package co.galnotor.shark.miscellaneous;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class IntArrayToByteArraySerializer extends JsonSerializer<int[]> {

    @Override
    public void serialize(int[] intArray, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException, JsonProcessingException {
        jg.writeStartArray();
        for (int element : intArray) {
            // Only the low eight bits survive the cast, read as signed: 200 is written as -56 and
            // 300 as 44.
            jg.writeNumber((byte)element);
        }
        jg.writeEndArray();
    }
}
