/*
 * Carries a partner's descriptive data, with each physical outlet modelled as a separate Point
 * linked back by partnerId; both types are Serializable.
 */
package ru.brarotra.rosneft.base.data.entity;

import java.io.Serializable;

public class Partner implements Serializable {
    public int id;
    public int categoryId;
    public String name;
    public String logo;
    public String workHours;
    public String descriptionHtml;
    public String webSite;
    public String discountDescription;

    public static class Point extends AbsMapObject implements Serializable {
        public int pointId;
        public int partnerId;
        public float lat;
        public float lng;
        public String address;

        /**
         * The float coordinates are widened to double to meet the map-object contract.
         */
        @Override
        public Double getLatitude() {
            return (double) lat;
        }

        @Override
        public Double getLongitude() {
            return (double) lng;
        }
    }
}
