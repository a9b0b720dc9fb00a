/*
 * Holds parking statistics, an Integer count with a Float sum and average, filled by field name
 * from JSON and null when a key is absent.
 */
package ru.brarotra.rosneft.calculator.data.entities.statistics;

import java.io.Serializable;

public class StatisticsParking implements Serializable {
    private Integer count;
    private Float sum;
    private Float average;

    public Float getAverage() {
        return average;
    }

    public Integer getCount() {
        return count;
    }

    public Float getSum() {
        return sum;
    }
}
