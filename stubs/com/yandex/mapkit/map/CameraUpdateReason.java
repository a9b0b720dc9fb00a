/*
 * Stand-in for com.yandex.mapkit.map.CameraUpdateReason of the map SDK (not served here): whether
 * the camera was moved by the user's gestures or by the app.
 */
package com.yandex.mapkit.map;

public enum CameraUpdateReason {
    GESTURES,
    APPLICATION
}
