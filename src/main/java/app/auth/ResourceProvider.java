/*
 * Resolves string resources through the held Context, filling in format arguments when they are
 * given.
 */
package app.auth;

import android.content.Context;

public class ResourceProvider {

    public Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public String getString(int resId, Object... args) {
        return context.getString(resId, args);
    }
}
