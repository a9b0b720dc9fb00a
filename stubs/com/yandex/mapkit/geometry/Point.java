/*
 * Stand-in for com.yandex.mapkit.geometry.Point of the map SDK (not served here): a latitude and
 * longitude in degrees.
 */
package com.yandex.mapkit.geometry;

public class Point {

    private final double latitude;
    private final double longitude;

    public Point(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
