/*
 * Stand-in for com.yandex.mapkit.map.MapWindow of the map SDK (not served here): the window of a
 * MapView, holding its Map.
 */
package com.yandex.mapkit.map;

import android.view.View;

public class MapWindow {

    private final Map map;

    public MapWindow(View view) {
        map = new Map(view);
    }

    public Map getMap() {
        return map;
    }
}
