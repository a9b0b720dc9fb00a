/*
 * Stand-in for com.yandex.mapkit.map.ClusterTapListener of the map SDK (not served here): told of
 * a tap on a cluster; true means the tap is handled.
 */
package com.yandex.mapkit.map;

public interface ClusterTapListener {

    boolean onClusterTap(Cluster cluster);
}
