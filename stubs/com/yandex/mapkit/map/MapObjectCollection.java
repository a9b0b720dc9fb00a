/*
 * Stand-in for com.yandex.mapkit.map.MapObjectCollection of the map SDK (not served here): keeps
 * the placemarks and collections it makes, in order (getChildren is the stand-in's own, for
 * tests).
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapObjectCollection extends MapObject {

    private final Map map;
    private final List<MapObject> children = new ArrayList<>();

    MapObjectCollection(Map map) {
        this.map = map;
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(point);
        children.add(placemark);
        return placemark;
    }

    public MapObjectCollection addCollection() {
        MapObjectCollection collection = new MapObjectCollection(map);
        children.add(collection);
        return collection;
    }

    public ClusterizedPlacemarkCollection addClusterizedPlacemarkCollection(ClusterListener clusterListener) {
        ClusterizedPlacemarkCollection collection = new ClusterizedPlacemarkCollection(map, clusterListener);
        children.add(collection);
        return collection;
    }

    public List<MapObject> getChildren() {
        return Collections.unmodifiableList(children);
    }
}
