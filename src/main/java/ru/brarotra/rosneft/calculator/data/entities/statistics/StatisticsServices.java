/*
 * Holds service statistics: a Float sum plus inspection, insurance and services counts. Each count
 * is read from its snake_case JSON key through @SerializedName.
 */
package ru.brarotra.rosneft.calculator.data.entities.statistics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatisticsServices implements Serializable {
    private Float sum;
    /**
     * The JSON key is singular, inspection_count, while the field name is plural; only this
     * annotation links them.
     */
    @SerializedName("inspection_count")
    private Integer inspectionsCount;
    @SerializedName("insurance_count")
    private Integer insuranceCount;
    @SerializedName("services_count")
    private Integer servicesCount;

    public Integer getInspectionsCount() {
        return inspectionsCount;
    }

    public Integer getInsuranceCount() {
        return insuranceCount;
    }

    public Integer getServicesCount() {
        return servicesCount;
    }

    public Float getSum() {
        return sum;
    }
}
