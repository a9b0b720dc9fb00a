/*
 * Stand-in for com.yandex.mapkit.geometry.Geo of the map SDK (not served here): the distance
 * between two points, in metres, along a sphere of the earth's mean radius (haversine formula).
 */
package com.yandex.mapkit.geometry;

public class Geo {

    private static final double EARTH_RADIUS = 6371000.0;

    public static double distance(Point first, Point second) {
        double lat1 = Math.toRadians(first.getLatitude());
        double lat2 = Math.toRadians(second.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(second.getLongitude() - first.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
