/*
 * Holds expense totals per category for a diagram, in seven boxed Float fields filled by
 * deserialisation. Each getter turns a missing value into 0, so getAllSum can add all seven
 * without null checks. For example, fuel 1500 and wash 300 with the rest absent give 1800.
 * getServiceJob reads the field named service.
 */
package ru.brarotra.rosneft.calculator.data.entities.diagram;

import java.io.Serializable;

public class CalculatorDiagramEntity implements Serializable {

    private Float fuel;
    private Float inspection;
    private Float insurance;
    private Float parking;
    private Float products;
    private Float service;
    private Float wash;

    public Float getAllSum() {
        return getFuel() + getWash() + getParking() + getProducts() + getInsurance() + getInspection() + getServiceJob();
    }

    public Float getFuel() {
        return fuel == null ? 0 : fuel;
    }

    public Float getInspection() {
        return inspection == null ? 0 : inspection;
    }

    public Float getInsurance() {
        return insurance == null ? 0 : insurance;
    }

    public Float getParking() {
        return parking == null ? 0 : parking;
    }

    public Float getProducts() {
        return products == null ? 0 : products;
    }

    public Float getServiceJob() {
        return service == null ? 0 : service;
    }

    public Float getWash() {
        return wash == null ? 0 : wash;
    }
}
