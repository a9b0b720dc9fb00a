/*
 * Stand-in for com.yandex.mapkit.map.CameraListener of the map SDK (not served here): told by Map
 * of every camera move.
 */
package com.yandex.mapkit.map;

public interface CameraListener {

    void onCameraPositionChanged(Map map, CameraPosition cameraPosition,
            CameraUpdateReason cameraUpdateReason, boolean finished);
}
