/*
 * Stand-in for com.yandex.mapkit.map.PlacemarkMapObject of the map SDK (not served here): a point
 * on the map with an icon. getIcon and getIconStyle are the stand-in's own, for tests.
 */
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {

    private Point geometry;
    private ImageProvider icon;
    private IconStyle iconStyle;

    PlacemarkMapObject(Point geometry) {
        this.geometry = geometry;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setGeometry(Point geometry) {
        this.geometry = geometry;
    }

    public void setIcon(ImageProvider image) {
        icon = image;
    }

    public void setIcon(ImageProvider image, IconStyle style) {
        icon = image;
        iconStyle = style;
    }

    public ImageProvider getIcon() {
        return icon;
    }

    public IconStyle getIconStyle() {
        return iconStyle;
    }
}
