/*
 * Builds the Retrofit client for the calculator API and turns its raw JSON responses into typed
 * entities. The constructor wires an OkHttp client with a sync-parameter interceptor and body
 * logging, then creates the CalculatorApi proxy; baseParams builds a new map holding the client
 * and device ids. Callers chain an api call into flatMap with one of the mapper Functions, which
 * call parseResponse or parseStrictResponse. Both check HTTP 200 and the body's error_code, turn
 * an empty data array into an object and deserialise with the injected Gson, and every failure
 * path returns an error Single that carries a message.
 */
package app.calculator.expense.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.auth.AuthPlaceholder;
import app.preferences.CalculatorPrefs;
import app.net.interceptor.HttpClientHolder;
import app.net.interceptor.SyncParamsInterceptor;
import app.prefs.AppPrefs;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.settings.CalculatorSettingsResponseEntity;

public class CalculatorRepository extends HttpClientHolder {

    public final CalculatorApi api;
    public final AuthPlaceholder sessionStore;
    public final CalculatorPrefs prefs;

    public final Gson gson;

    public CalculatorRepository(AuthPlaceholder sessionStore, CalculatorPrefs preferences, Gson gson) {
        this.gson = gson;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The interceptor receives this repository. OkHttp runs application interceptors in the
        // order they were added, so the logger added next records each request after this
        // interceptor has changed it.
        clientBuilder.addInterceptor(new SyncParamsInterceptor(this));
        clientBuilder.addInterceptor(logging);

        // Read and connect timeouts are both one minute; all settings must be made before build()
        // below, because the client built there does not see later changes to the builder.
        clientBuilder.readTimeout(1, TimeUnit.MINUTES).connectTimeout(1, TimeUnit.MINUTES);
        // Retrofit converts responses with a separate lenient Gson, while the parse methods
        // deserialise with the injected gson field; the base URL comes from a string resource.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(R.string.calculator_api_base_url))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callFactory(clientBuilder.build())
                .build();

        api = retrofit.create(CalculatorApi.class);
        this.sessionStore = sessionStore;
        this.prefs = preferences;
    }


    /**
     * Fetches the profile with baseParams on the io scheduler and parses it through
     * SettingsResponseMapper, so a non-zero error_code reaches onError with the server's
     * error_name as the message.
     */
    public Single<CalculatorSettingsResponseEntity> loadSettings() {
        return api
                .getProfile(baseParams())
                .subscribeOn(Schedulers.io())
                .flatMap(new SettingsResponseMapper(this));
    }

    /**
     * Each call returns a new mutable map, so a caller can add request-specific entries. A missing
     * stored id reads back as the empty default, and that is what triggers generating and saving a
     * new one.
     */
    public final Map<String, String> baseParams() {
        Map<String, String> map = new HashMap<>();

        // A client id is generated once and then reused
        String clientId = prefs.preferences.getString("ru.brarotra.calculator.preference.client_id", "");
        if (clientId.isEmpty()) {
            clientId = UUID.randomUUID().toString();
            prefs.saveString("ru.brarotra.calculator.preference.client_id", clientId);
        }

        map.put("client_id", clientId);
        map.put("deviceid", AppPrefs.getOrCreateToken());

        return map;
    }


    // Besides 0, the error codes 202, 217, 218 and 219 also count as success here
    @SuppressWarnings({"unchecked", "TryWithIdenticalCatches"})
    public final <S> Single<S> parseStrictResponse(Class<S> responseType,
                                                   Response<JsonObject> response) {
        // Example: a 200 body {"error_code":217,"data":[]} is accepted, its data rewritten to {}
        // and parsed into responseType; error_code 5 with error_name "Bad" yields an error Single
        // whose message is "Bad".
        try {
            JsonObject json = response.body();
            int code = response.raw().code();
            if (code == 200 && json != null) {

                // A body without error_code throws on this read, and the catch below turns that
                // into the generic error.
                int errorCode = json.get("error_code").getAsInt();
                boolean hasErrorCode = json.has("error_code");

                if (hasErrorCode && (errorCode == 0 || errorCode == 217 || errorCode == 202 || errorCode == 218 || errorCode == 219)) {
                    String en = json.toString();
                    Object data = json.get("data");
                    // An empty "data" array is turned into an empty object before parsing
                    if (data instanceof JsonArray) {
                        String content = json.toString();
                        // Both replacements match only an empty array, written with or without a
                        // space after the colon; a non-empty array reaches Gson unchanged.
                        String data__ = content.replace("data\":[]", "data\":{}");
                        en = data__.replace("data\": []", "data\":{}");
                    }
                    return Single.just(gson.fromJson(en, responseType));
                } else {
                    // If a rejected body has no error_name, this read throws and the catch
                    // supplies the generic message instead.
                    return Single.error(new Throwable(json.get("error_name").getAsString()));
                }
            } else {
                // A non-200 status or a null body gives the localised generic error without
                // looking at the JSON.
                return Single.error(new Throwable(App.getInstance().getString(R.string.error_something_wrong)));
            }
        } catch (Throwable t) {
            // Any exception, Gson failures included, is logged and replaced by the same generic
            // message, so subscribers never see the original exception.
            t.printStackTrace();
            return Single.error(new Throwable(App.getInstance().getString(R.string.error_something_wrong)));
        }
    }


    @SuppressWarnings({"unchecked", "TryWithIdenticalCatches"})
    public final <S> Single<S> parseResponse(Class<S> responseType,
                                             Response<JsonObject> response) {
        // Same flow as parseStrictResponse, but only error_code 0 succeeds; for example 200 with
        // {"error_code":0,"data":{"id":1}} becomes Single.just of the parsed entity.
        try {
            JsonObject json = response.body();
            int code = response.raw().code();
            if (code == 200 && json != null) {
                // has() is checked first here, so a missing error_code takes the else branch,
                // where reading error_name can still throw into the catch.
                boolean hasErrorCode = json.has("error_code");
                if (hasErrorCode && json.get("error_code").getAsInt() == 0) {
                    String en = json.toString();
                    Object data = json.get("data");
                    // An empty "data" array is turned into an empty object before parsing
                    if (data instanceof JsonArray) {
                        String content = json.toString();
                        String data__ = content.replace("data\":[]", "data\":{}");
                        en = data__.replace("data\": []", "data\":{}");
                    }
                    return Single.just(gson.fromJson(en, responseType));
                } else {
                    return Single.error(new Throwable(json.get("error_name").getAsString()));
                }
            } else {
                return Single.error(new Throwable(App.getInstance().getString(R.string.error_something_wrong)));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return Single.error(new Throwable(App.getInstance().getString(R.string.error_something_wrong)));
        }
    }
}
