/*
 * Builds the navigation menu entries from app resources and exposes each one as a key/value pair:
 * the key is the numeric type as a string and the value is the title. getAll is the only producer
 * and makes a fresh list on every call.
 */
package ru.brarotra.rosneft.base.data.entity;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPrefs;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.entity.engine.KeyValueTag;

public class Navigation extends KeyValueTag<String> {
    public static final int TYPE_STATIONS = 0;
    public static final int TYPE_CALC = 1;
    public static final int TYPE_CABINET = 2;
    public static final int TYPE_EVENTS = 3;
    public static final int TYPE_ABOUT = 4;

    @Type
    private int type;
    private String title;
    private int icon;
    private int badgeCount;

    public Navigation(@Type int type, String title, int icon, int badgeCount) {
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.badgeCount = badgeCount;
    }

    /**
     * Index i of navigation_key, navigation_value and navigation_icon describes one entry, so the
     * value and icon arrays must line up with the key array, which alone sets the loop length. The
     * cabinet entry is dropped while the Belorussia preference is set. Only the events entry
     * carries eventsBadgeCount: with a count of 3 it gets badge 3, and every other entry gets 0.
     */
    public static List<Navigation> getAll(int eventsBadgeCount) {
        final List<Navigation> result = new ArrayList<>();

        final int[] keys = App.getInstance().getResources().getIntArray(R.array.navigation_key);
        final String[] values = App.getInstance().getResources().getStringArray(R.array.navigation_value);
        final TypedArray typedArray = App.getInstance().getResources().obtainTypedArray(R.array.navigation_icon);

        for (int i = 0; i < keys.length; i++) {
            if (AppPrefs.isBelorussiaSelected() && keys[i] == Navigation.TYPE_CABINET)
                continue;

            int icon = typedArray.getResourceId(i, 0);
            int badge = keys[i] == Navigation.TYPE_EVENTS ? eventsBadgeCount : 0;
            result.add(new Navigation(keys[i], values[i], icon, badge));
        }

        return result;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public int getIcon() {
        return icon;
    }

    @Override
    public String getKey() {
        return String.valueOf(type);
    }

    @Type
    public int getType() {
        return type;
    }

    @Override
    public String getValue() {
        return title;
    }

    public @interface Type {
    }
}
