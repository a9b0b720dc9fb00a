/*
 * Stand-in for com.yandex.mapkit.map.ClusterizedPlacemarkCollection of the map SDK (not served
 * here): keeps its placemarks and, once clusterPlacemarks is called, groups them into clusters for
 * the map's zoom, again after every camera move, telling its ClusterListener of each new cluster.
 * getPlacemarks and getClusters are the stand-in's own, for tests.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClusterizedPlacemarkCollection extends MapObject {

    private final Map map;
    private final ClusterListener clusterListener;
    private final List<PlacemarkMapObject> placemarks = new ArrayList<>();
    private final List<Cluster> clusters = new ArrayList<>();
    private boolean clustering;
    private double clusterRadius;
    private int minZoom;

    ClusterizedPlacemarkCollection(Map map, ClusterListener clusterListener) {
        this.map = map;
        this.clusterListener = clusterListener;
        map.clusterCollections.add(this);
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image, IconStyle style) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(point);
        placemark.setIcon(image, style);
        placemarks.add(placemark);
        return placemark;
    }

    public void clear() {
        placemarks.clear();
        clusters.clear();
        clustering = false;
    }

    /**
     * Placemarks closer than clusterRadius (in units of 1/256 of the world's width at zoom 0) to
     * a cluster's first placemark join it, while the zoom is at most minZoom.
     */
    public void clusterPlacemarks(double clusterRadius, int minZoom) {
        this.clusterRadius = clusterRadius;
        this.minZoom = minZoom;
        clustering = true;
        recluster();
    }

    void recluster() {
        if (!clustering) {
            return;
        }
        clusters.clear();
        float zoom = map.getCameraPosition().getZoom();
        if (zoom > minZoom) {
            return;
        }
        double units = 256 * Math.pow(2, zoom);
        List<List<PlacemarkMapObject>> groups = new ArrayList<>();
        for (PlacemarkMapObject placemark : placemarks) {
            double x = Map.mercatorX(placemark.getGeometry()) * units;
            double y = Map.mercatorY(placemark.getGeometry()) * units;
            List<PlacemarkMapObject> near = null;
            for (List<PlacemarkMapObject> group : groups) {
                Point first = group.get(0).getGeometry();
                if (Math.hypot(Map.mercatorX(first) * units - x, Map.mercatorY(first) * units - y) <= clusterRadius) {
                    near = group;
                    break;
                }
            }
            if (near == null) {
                near = new ArrayList<>();
                groups.add(near);
            }
            near.add(placemark);
        }
        for (List<PlacemarkMapObject> group : groups) {
            if (group.size() > 1) {
                Cluster cluster = new Cluster(group);
                clusters.add(cluster);
                clusterListener.onClusterAdded(cluster);
            }
        }
    }

    public List<PlacemarkMapObject> getPlacemarks() {
        return Collections.unmodifiableList(placemarks);
    }

    public List<Cluster> getClusters() {
        return Collections.unmodifiableList(clusters);
    }
}
