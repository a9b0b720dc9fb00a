/*
 * Gson adapter that reads a Boolean from JSON booleans, numbers, strings or null, and writes it
 * back as the number 1 or 0.
 */
package ru.brarotra.rosneft.base.data.remote;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader reader) throws IOException {
        Boolean b;

        switch (reader.peek()) {
            case BOOLEAN:
                b = reader.nextBoolean();
                break;
            case NUMBER:
                // Any nonzero integer is true, e.g. 2 gives true and 0 gives false.
                b = reader.nextInt() != 0;
                break;
            case STRING:
                // Only text equal to "true", ignoring case, is true; the string "1" gives false.
                b = Boolean.parseBoolean(reader.nextString());
                break;
            case NULL:
            {
                // The null must be consumed so the reader moves past it; JSON null maps to false,
                // not null.
                reader.skipValue();
                b = false;
                break;
            }
            default:
            {
                b = false;
                break;
            }
        }

        return b;
    }

    @Override
    public void write(JsonWriter writer, Boolean value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value ? 1L : 0L);
        }
    }
}
