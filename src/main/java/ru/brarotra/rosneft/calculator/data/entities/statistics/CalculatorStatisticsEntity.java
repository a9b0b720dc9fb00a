/*
 * Reads a statistics response whose data object groups six sections: fuel, mileage, parking,
 * products, services and wash. Gson maps each section to its own Statistics type by matching the
 * JSON key to the field name.
 */
package ru.brarotra.rosneft.calculator.data.entities.statistics;

import java.io.Serializable;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public class CalculatorStatisticsEntity extends BaseResponseEntity {
    /**
     * Null when the response has no data object, so callers check it before reaching any section.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Each section getter returns null when its key is absent, so every section needs its own null
     * check.
     */
    public class Data implements Serializable {
        private StatisticsFuel fuel;
        private StatisticsMileage mileage;
        private StatisticsParking parking;
        private StatisticsProducts products;
        private StatisticsServices services;
        private StatisticsWash wash;

        public StatisticsFuel getFuel() {
            return fuel;
        }

        public StatisticsMileage getMileage() {
            return mileage;
        }

        public StatisticsParking getParking() {
            return parking;
        }

        public StatisticsProducts getProducts() {
            return products;
        }

        public StatisticsServices getServices() {
            return services;
        }

        public StatisticsWash getWash() {
            return wash;
        }
    }
}
