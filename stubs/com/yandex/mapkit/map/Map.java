/*
 * Stand-in for com.yandex.mapkit.map.Map of the map SDK (not served here): keeps the camera
 * position, the map objects, the logo and the gesture switches, and tells the camera listeners
 * (and re-clusters the clusterized collections) on every move. Moves take effect at once. The map
 * starts at zoom 0 over point 0, 0. moveByGesture is the stand-in's own: it plays a user gesture.
 */
package com.yandex.mapkit.map;

import android.util.DisplayMetrics;
import android.view.View;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;

import java.util.ArrayList;
import java.util.List;

public class Map {

    public interface CameraCallback {

        void onMoveFinished(boolean completed);
    }

    private static final float MAX_ZOOM = 21f;

    private final View view;
    private final MapObjectCollection mapObjects;
    private final Logo logo = new Logo();
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    final List<ClusterizedPlacemarkCollection> clusterCollections = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0f, 0f, 0f);
    private boolean rotateGesturesEnabled = true;
    private boolean scrollGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;

    Map(View view) {
        this.view = view;
        mapObjects = new MapObjectCollection(this);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition cameraPosition) {
        update(cameraPosition, CameraUpdateReason.APPLICATION);
    }

    public void move(CameraPosition cameraPosition, Animation animation, CameraCallback cameraCallback) {
        update(cameraPosition, CameraUpdateReason.APPLICATION);
        if (cameraCallback != null) {
            cameraCallback.onMoveFinished(true);
        }
    }

    /**
     * Moves the camera as a user gesture would: the target, zoom and azimuth change only while
     * scroll, zoom and rotate gestures are on.
     */
    public void moveByGesture(CameraPosition cameraPosition) {
        CameraPosition current = this.cameraPosition;
        update(new CameraPosition(
                scrollGesturesEnabled ? cameraPosition.getTarget() : current.getTarget(),
                zoomGesturesEnabled ? cameraPosition.getZoom() : current.getZoom(),
                rotateGesturesEnabled ? cameraPosition.getAzimuth() : current.getAzimuth(),
                cameraPosition.getTilt()), CameraUpdateReason.GESTURES);
    }

    private void update(CameraPosition cameraPosition, CameraUpdateReason reason) {
        this.cameraPosition = cameraPosition;
        for (ClusterizedPlacemarkCollection collection : new ArrayList<>(clusterCollections)) {
            collection.recluster();
        }
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            // Each move is reported once here, with finished true; MapKit reports an animated or
            // gesture move in steps and passes finished true only at its end.
            listener.onCameraPositionChanged(this, cameraPosition, reason, true);
        }
    }

    /**
     * The position that shows the whole box in the map view (or, before layout, the screen),
     * north up and untilted: the box's centre and the largest zoom at which the box fits, with a
     * 256-unit world at zoom 0 and a unit of one dp.
     */
    public CameraPosition cameraPosition(BoundingBox boundingBox) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        int widthPx = view.getWidth() > 0 ? view.getWidth() : metrics.widthPixels;
        int heightPx = view.getHeight() > 0 ? view.getHeight() : metrics.heightPixels;
        double x1 = mercatorX(boundingBox.getSouthWest());
        double x2 = mercatorX(boundingBox.getNorthEast());
        double y1 = mercatorY(boundingBox.getSouthWest());
        double y2 = mercatorY(boundingBox.getNorthEast());
        double dx = Math.abs(x2 - x1);
        double dy = Math.abs(y2 - y1);
        double scale = Math.min(widthPx / metrics.density / (256 * dx), heightPx / metrics.density / (256 * dy));
        float zoom = (float) Math.max(0, Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2)));
        double y = (y1 + y2) / 2;
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
        double longitude = (x1 + x2) / 2 * 360 - 180;
        return new CameraPosition(new Point(latitude, longitude), zoom, 0f, 0f);
    }

    public void addCameraListener(CameraListener cameraListener) {
        // The listener is held strongly here, whereas MapKit holds it by weak reference, so there
        // a listener the app keeps no reference to can stop being called.
        cameraListeners.add(cameraListener);
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public Logo getLogo() {
        return logo;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean rotateGesturesEnabled) {
        this.rotateGesturesEnabled = rotateGesturesEnabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean scrollGesturesEnabled) {
        this.scrollGesturesEnabled = scrollGesturesEnabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean zoomGesturesEnabled) {
        this.zoomGesturesEnabled = zoomGesturesEnabled;
    }

    /** Web Mercator x of the point, 0 at longitude -180 to 1 at 180. */
    static double mercatorX(Point point) {
        return (point.getLongitude() + 180) / 360;
    }

    /** Web Mercator y of the point, 0 at the top of the world to 1 at the bottom. */
    static double mercatorY(Point point) {
        double latitude = Math.toRadians(point.getLatitude());
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + latitude / 2)) / (2 * Math.PI);
    }
}
