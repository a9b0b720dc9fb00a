/*
 * Wraps one private SharedPreferences file. saveString takes a fresh editor on each call and
 * writes with apply, so the value is visible in memory at once while the disk write happens later.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    public PrefsStore(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void saveString(String key, String value) {
        editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
