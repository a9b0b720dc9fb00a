/*
 * Holds a product count and a sum, both read by field name from JSON and null when their key is
 * missing.
 */
package ru.brarotra.rosneft.calculator.data.entities.statistics;

import java.io.Serializable;

public class StatisticsProducts implements Serializable {
    private Integer count;
    private Float sum;

    public Integer getCount() {
        return count;
    }

    public Float getSum() {
        return sum;
    }
}
