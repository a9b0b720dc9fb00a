/*
 * A plain mutable bean of two doubles with getters and setters and no range check. Any value is
 * accepted, and an unset field cannot be told apart from a real coordinate of zero.
 */
package ru.brarotra.rosneft.base.data.entity.engine;

/**
 * The last known coordinates as AppPrefs stores them in JSON; both are 0 until set.
 */
public class RnLocation {

    private double latitude;

    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
