/*
 * Stand-in for com.yandex.mapkit.map.ClusterListener of the map SDK (not served here): told of
 * each cluster a ClusterizedPlacemarkCollection makes.
 */
package com.yandex.mapkit.map;

public interface ClusterListener {

    void onClusterAdded(Cluster cluster);
}
