/*
 * Stand-in for com.yandex.mapkit.map.Cluster of the map SDK (not served here): placemarks grouped
 * by a ClusterizedPlacemarkCollection, shown as one appearance placemark at their mean position.
 * tap is the stand-in's own: it plays a tap on the cluster.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cluster {

    private final List<PlacemarkMapObject> placemarks;
    private final PlacemarkMapObject appearance;
    private final List<ClusterTapListener> tapListeners = new ArrayList<>();

    Cluster(List<PlacemarkMapObject> placemarks) {
        this.placemarks = Collections.unmodifiableList(new ArrayList<>(placemarks));
        double latitude = 0;
        double longitude = 0;
        for (PlacemarkMapObject placemark : placemarks) {
            latitude += placemark.getGeometry().getLatitude();
            longitude += placemark.getGeometry().getLongitude();
        }
        appearance = new PlacemarkMapObject(new Point(latitude / placemarks.size(), longitude / placemarks.size()));
    }

    public PlacemarkMapObject getAppearance() {
        return appearance;
    }

    public int getSize() {
        return placemarks.size();
    }

    public List<PlacemarkMapObject> getPlacemarks() {
        return placemarks;
    }

    public void addClusterTapListener(ClusterTapListener clusterTapListener) {
        tapListeners.add(clusterTapListener);
    }

    /**
     * Calls the tap listeners in the order they were added until one handles the tap; returns
     * whether one did.
     */
    public boolean tap() {
        for (ClusterTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onClusterTap(this)) {
                return true;
            }
        }
        return false;
    }
}
