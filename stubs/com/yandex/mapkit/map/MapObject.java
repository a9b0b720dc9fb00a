/*
 * Stand-in for com.yandex.mapkit.map.MapObject of the map SDK (not served here): an object on the
 * map, with its tap listeners. tap is the stand-in's own: it plays a tap on the object.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class MapObject {

    /**
     * Listeners are held strongly here, unlike MapKit, which does not retain them, so there the
     * caller must keep them referenced.
     */
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();
    private boolean draggable;

    MapObject() {
    }

    public void addTapListener(MapObjectTapListener tapListener) {
        tapListeners.add(tapListener);
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    /**
     * Calls the tap listeners in the order they were added until one handles the tap; returns
     * whether one did.
     */
    public boolean tap(Point point) {
        for (MapObjectTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onMapObjectTap(this, point)) {
                return true;
            }
        }
        return false;
    }
}
