/*
 * Holds fuel statistics read from JSON: liters, average, sum and a tank count. All four are Float
 * wrappers and stay null when their key is missing.
 */
package ru.brarotra.rosneft.calculator.data.entities.statistics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatisticsFuel implements Serializable {
    private Float liters;
    private Float average;
    private Float sum;
    /**
     * Filled from the tank_count key, not from the field name.
     */
    @SerializedName("tank_count")
    private Float tankCount;

    public Float getAverage() {
        return average;
    }

    public Float getLiters() {
        return liters;
    }

    public Float getSum() {
        return sum;
    }

    public Float getTankCount() {
        return tankCount;
    }
}
