/*
 * Response to adding services; getServicesId returns the id inside data and throws when data is
 * absent.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses;

import java.io.Serializable;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public class CalculatorExpenseServicesAddEntity extends BaseResponseEntity {
    private Data data;

    public Long getServicesId() {
        return data.id;
    }

    public class Data implements Serializable {
        private Long id;

        private Data() {}
    }
}
