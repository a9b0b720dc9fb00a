package app.data.repository;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.base.data.db.room.RnDatabase;
import ru.brarotra.rosneft.base.data.db.room.RnDatabaseUser;
import ru.brarotra.rosneft.base.data.remote.BooleanTypeAdapter;
import app.data.api.ApiService;
import ru.brarotra.rosneft.base.di.AppComponent;

/*
    Base repository for data access
    Contains field injection
 */
public abstract class BaseRepository {
    public RnDatabase database;
    public RnDatabaseUser databaseUser;

    /**
     * Holds the ApiService; subclasses reach the API through this field.
     */
    public ApiService endpoints;

    // Gson object for parsing, with a custom adapter for booleans
    public static final Gson gson;
    static {
        GsonBuilder builder = new GsonBuilder();
        // Gson matches adapters by exact type, so both the boxed and primitive boolean need
        // registering or fields of the other kind skip the adapter.
        builder.registerTypeAdapter(Boolean.class, new BooleanTypeAdapter());
        builder.registerTypeAdapter(boolean.class, new BooleanTypeAdapter());

        gson = builder.create();
    }

    /**
     * Serializes a request object to the JSON text the API takes as a parameter.
     */
    public static String toRequestBody(Object body) {
        return gson.toJson(body);
    }



    /**
     * Injection runs before subclass constructors, so the app component must exist before any
     * repository is created.
     */
    public BaseRepository() {
        // Perform DI
        ((AppComponent) App.getMainComponent()).injectBaseRepository(this);
    }
}
