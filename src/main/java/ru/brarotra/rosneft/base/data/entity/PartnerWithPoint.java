/*
 * Pairs a partner with one of its points so the pair can be placed on the map; the coordinates
 * come from point, which must be non-null.
 */
package ru.brarotra.rosneft.base.data.entity;

import java.io.Serializable;

public class PartnerWithPoint extends AbsMapObject implements Serializable {
    public Partner partner;
    public Partner.Point point;

    @Override
    public Double getLatitude() {
        return (double) point.lat;
    }

    @Override
    public Double getLongitude() {
        return (double) point.lng;
    }
}
