/*
 * Stand-in for com.yandex.mapkit.MapKit of the map SDK (not served here): the instance that
 * MapKitFactory hands out. There is no renderer or network to start or stop.
 */
package com.yandex.mapkit;

import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.traffic.TrafficLayer;

public class MapKit {

    public void onStart() {
    }

    public void onStop() {
    }

    public TrafficLayer createTrafficLayer(MapWindow mapWindow) {
        return new TrafficLayer();
    }
}
