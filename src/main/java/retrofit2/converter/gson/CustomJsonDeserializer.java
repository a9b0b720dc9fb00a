package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import g.i.c.e_2;
import g.i.c.h_2;
import g.i.c.i_2;
import g.i.c.j_2;
import g.i.c.t.y.a;

import java.lang.reflect.Type;

import ru.brarotra.rosneft.base.data.remote.BooleanTypeAdapter;
import ru.brarotra.rosneft.base.data.remote.response.ApiResponse;

public class CustomJsonDeserializer implements i_2 {
    public Gson gson;

    public CustomJsonDeserializer() {
        // Both boxed and primitive boolean get the adapter, so fields of either type go through
        // it.
        e_2 builder = new e_2();
        builder.b(Boolean.class, new BooleanTypeAdapter());
        builder.b(boolean.class, new BooleanTypeAdapter());
        gson = builder.a();
    }

    @Override
    public Object a(j_2 json, Type typeOfT, h_2 context) throws JsonParseException {
        return parseResponse(json, typeOfT);
    }

    // Falls back to a plain ApiResponse so that an unsuccessful reply is still delivered.
    public ApiResponse parseResponse(j_2 json, Type typeOfT) throws JsonParseException {
        try {
            return (ApiResponse) (json == null ? null : gson.b(new a(json), typeOfT));
        } catch (JsonSyntaxException e) {
            // Only types whose name contains ApiResponse get the fallback. A failed reply is
            // returned as a plain ApiResponse, and a successful but malformed one becomes null.
            if (typeOfT.toString().contains(ApiResponse.class.getName())) {
                Object parsed = json == null ? null : gson.b(new a(json), ApiResponse.class);
                ApiResponse response = (ApiResponse) g.i.a.f.a.G(ApiResponse.class).cast(parsed);
                if (!response.isSuccess()) {
                    return response;
                }
            }
            return null;
        }
    }
}
