/*
 * Stand-in for com.yandex.mapkit.map.IconStyle of the map SDK (not served here): how a placemark's
 * icon is placed; unset values are null.
 */
package com.yandex.mapkit.map;

import android.graphics.PointF;

/**
 * Only the anchor, rotation type, z-index and scale exist here; MapKit's IconStyle also has flat,
 * visible and tappable-area settings.
 */
public class IconStyle {

    private PointF anchor;
    private RotationType rotationType;
    private Float zIndex;
    private Float scale;

    public IconStyle() {
    }

    public PointF getAnchor() {
        return anchor;
    }

    public IconStyle setAnchor(PointF anchor) {
        this.anchor = anchor;
        return this;
    }

    public RotationType getRotationType() {
        return rotationType;
    }

    public IconStyle setRotationType(RotationType rotationType) {
        this.rotationType = rotationType;
        return this;
    }

    public Float getZIndex() {
        return zIndex;
    }

    public IconStyle setZIndex(Float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public Float getScale() {
        return scale;
    }

    public IconStyle setScale(Float scale) {
        this.scale = scale;
        return this;
    }
}
