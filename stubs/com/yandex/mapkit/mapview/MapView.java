/*
 * Stand-in for com.yandex.mapkit.mapview.MapView of the map SDK (not served here): a plain
 * FrameLayout holding a MapWindow and its Map; nothing is drawn.
 */
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;

public class MapView extends FrameLayout {

    private final MapWindow mapWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapWindow = new MapWindow(this);
    }

    public Map getMap() {
        return mapWindow.getMap();
    }

    public MapWindow getMapWindow() {
        return mapWindow;
    }

    /**
     * Empty here; MapKit's MapView starts and stops its rendering in these.
     */
    public void onStart() {
    }

    public void onStop() {
    }
}
