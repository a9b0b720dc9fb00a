/*
 * Response wrapping a single expense inside data; getExpense reads it without checking whether
 * data is null.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses;

import java.io.Serializable;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public class CalculatorExpenseEntity extends BaseResponseEntity {
    private Data data;

    public ExpenseEntity getExpense() {
        return data.expense;
    }

    public class Data implements Serializable {
        public ExpenseEntity expense;

        private Data() {}
    }
}
