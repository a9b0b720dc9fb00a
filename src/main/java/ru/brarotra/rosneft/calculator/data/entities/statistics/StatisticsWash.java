/*
 * Holds wash statistics, an Integer count with a Float average and sum, read by field name from
 * JSON; absent keys leave null.
 */
package ru.brarotra.rosneft.calculator.data.entities.statistics;

import java.io.Serializable;

public class StatisticsWash implements Serializable {
    private Integer count;
    private Float average;
    private Float sum;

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
