/*
 * Stand-in for com.yandex.mapkit.traffic.TrafficLayer of the map SDK (not served here): keeps
 * whether traffic is shown.
 */
package com.yandex.mapkit.traffic;

public class TrafficLayer {

    private boolean trafficVisible;

    public void setTrafficVisible(boolean on) {
        trafficVisible = on;
    }

    public boolean isTrafficVisible() {
        return trafficVisible;
    }
}
