/*
 * Gson deserializer that parses JSON into the requested type with its own Gson instance, whose
 * only registered adapters map Boolean and boolean through BooleanTypeAdapter. deserialize
 * forwards to parseResponse, which returns the parsed object or, on a syntax error, tries to
 * recover a bare ApiResponse for response types.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.JsonTreeReader;

import java.lang.reflect.Type;

import ru.brarotra.rosneft.base.data.remote.BooleanTypeAdapter;
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;

public class CustomJsonDeserializer implements JsonDeserializer {
    public Gson gson;

    public CustomJsonDeserializer() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Boolean.class, new BooleanTypeAdapter());
        builder.registerTypeAdapter(boolean.class, new BooleanTypeAdapter());
        gson = builder.create();
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return parseResponse(json, typeOfT);
    }

    // Falls back to a plain ApiResponse so that an unsuccessful reply is still delivered.
    public ApiResponse parseResponse(JsonElement json, Type typeOfT) throws JsonParseException {
        try {
            // A null element yields null without parsing, and any parsed result is cast to
            // ApiResponse.
            return (ApiResponse) (json == null ? null : gson.fromJson(new JsonTreeReader(json), typeOfT));
        } catch (JsonSyntaxException e) {
            // The match is on the type's text, so a parameterized type such as
            // ApiResponse<List<X>> qualifies and is re-read as plain ApiResponse without its typed
            // body.
            if (typeOfT.toString().contains(ApiResponse.class.getName())) {
                Object parsed = json == null ? null : gson.fromJson(new JsonTreeReader(json), ApiResponse.class);
                ApiResponse response = (ApiResponse) com.google.gson.internal.Primitives.wrap(ApiResponse.class).cast(parsed);
                if (!response.isSuccess()) {
                    return response;
                }
            }
            return null;
        }
    }
}
