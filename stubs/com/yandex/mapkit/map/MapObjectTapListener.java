/*
 * Stand-in for com.yandex.mapkit.map.MapObjectTapListener of the map SDK (not served here): told
 * of a tap on a map object; true means the tap is handled.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {

    boolean onMapObjectTap(MapObject mapObject, Point point);
}
