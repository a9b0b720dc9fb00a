/*
 * Response to adding an expense: Gson fills the private data object, and the getters return the
 * new id and the planned_expense entry from it. Neither getter checks data, so both throw when the
 * response carries no data object.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public class CalculatorExpenseAddEntity extends BaseResponseEntity {
    private Data data;

    public Long getExpenseId() {
        return data.id;
    }

    public ExpenseEntity plannedExpense() {
        return data.plannedExpense;
    }

    public class Data implements Serializable {
        private Long id;
        @SerializedName("planned_expense")
        private ExpenseEntity plannedExpense;

        private Data() {}
    }
}
