/*
 * Keeps one AppAuth AuthState as JSON in a private SharedPreferences file, with an in-memory copy.
 * getInstance gives out a shared store; getAuthState serves the cached copy or loads it under the
 * lock; saveAuthState writes under the same lock, then replaces the cache, so reads after a
 * successful save see the saved object.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import net.openid.appauth.AuthState;

import org.json.JSONException;

public class AuthStateStore {
    /**
     * Weak reference: once no caller holds the store it can be collected, and the next getInstance
     * builds a fresh one that reloads from prefs.
     */
    public static final AtomicReference<WeakReference<AuthStateStore>> INSTANCE_REF = new AtomicReference(new WeakReference(null));
    public final SharedPreferences prefs;
    public final ReentrantLock lock;
    public final AtomicReference<AuthState> cachedState;

    public AuthStateStore(Context context) {
        prefs = context.getSharedPreferences("ru.brarotra.rosneft.AuthState", Context.MODE_PRIVATE);
        lock = new ReentrantLock();
        cachedState = new AtomicReference<AuthState>();
    }

    public static AuthStateStore getInstance(Context context) {
        AuthStateStore instance = (AuthStateStore) INSTANCE_REF.get().get();
        if (instance == null) {
            // The application context is kept, so the store does not hold on to an Activity passed
            // in by a caller.
            instance = new AuthStateStore(context.getApplicationContext());
            INSTANCE_REF.set(new WeakReference<AuthStateStore>(instance));
        }
        return instance;
    }

    public AuthState getAuthState() {
        AuthState cache = cachedState.get();
        if (cache != null) {
            return cache;
        }

        lock.lock();
        AuthState state;
        try {
            String stateJson = prefs.getString("ru.brarotra.rosneft.KeyState", null);

            // A missing key and unparsable JSON both give a new empty AuthState rather than an
            // error.
            if (stateJson == null) {
                state = new AuthState();
            } else {
                try {
                    state = AuthState.jsonDeserialize(stateJson);
                } catch (JSONException ex) {
                    state = new AuthState();
                }
            }
        } finally {
            lock.unlock();
        }

        // If another thread cached a state meanwhile, that object wins, so all callers share one
        // instance.
        if (cachedState.compareAndSet(null, state)) {
            return state;
        }
        return cachedState.get();
    }

    public AuthState saveAuthState(AuthState state) {
        lock.lock();
        try {
            SharedPreferences.Editor editor = prefs.edit();

            if (state == null) {
                editor.remove("ru.brarotra.rosneft.KeyState");
            } else {
                // The stored string must be readable by AuthState.jsonDeserialize in getAuthState.
                editor.putString("ru.brarotra.rosneft.KeyState", state.jsonSerializeString());
            }

            // commit writes synchronously. A failure throws before the cache is touched, so
            // cachedState keeps its old value; a null state removes the key instead of storing it.
            if (!editor.commit()) {
                throw new IllegalStateException("Failed to write state to shared prefs");
            }
        } finally {
            lock.unlock();
        }

        // Set only after a successful write. A null here makes the next getAuthState read prefs
        // again, where the key is now gone.
        cachedState.set(state);

        return state;
    }
}
