/*
 * Describes a refinery shown on the map, with its oil products each listing item titles; the float
 * coordinates are widened to double for the map-object contract.
 */
package ru.brarotra.rosneft.base.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PetroleumRefinery extends AbsMapObject implements Serializable {
    public int id;
    public String name;
    public String address;
    public float lat;
    public float lng;

    /**
     * Starts as an empty list rather than null, as do the nested items lists.
     */
    public List<OilProduct> oilProducts = new ArrayList<>();

    @Override
    public Double getLatitude() {
        return (double) lat;
    }

    @Override
    public Double getLongitude() {
        return (double) lng;
    }

    public static class OilProduct {
        public String name;
        public List<Item> items = new ArrayList<>();

        public static class Item {
            public String title;
        }
    }
}
