/*
 * Stand-in for com.yandex.mapkit.map.RotationType of the map SDK (not served here): whether an
 * icon turns with the map.
 */
package com.yandex.mapkit.map;

public enum RotationType {
    /**
     * MapKit also has NO_ROTATION.
     */
    ROTATE
}
