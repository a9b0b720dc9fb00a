/*
 * Holds a mileage count as Float and a day count as Integer; either stays null if its JSON key is
 * absent.
 */
package ru.brarotra.rosneft.calculator.data.entities.statistics;

import java.io.Serializable;

public class StatisticsMileage implements Serializable {
    private Float count;
    private Integer days;

    public Float getCount() {
        return count;
    }

    public Integer getDays() {
        return days;
    }
}
