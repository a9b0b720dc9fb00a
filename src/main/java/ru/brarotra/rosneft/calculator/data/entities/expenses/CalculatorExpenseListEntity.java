/*
 * Page of expenses plus a diagram of totals from one response. Every getter tolerates a missing
 * data object: getDiagram then gives null, getExpenses gives a fresh empty list, and hasNext gives
 * false. hasNext is true only when both data and pagination_info are present and has_next is true.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;
import ru.brarotra.rosneft.calculator.data.entities.diagram.CalculatorDiagramEntity;

public class CalculatorExpenseListEntity extends BaseResponseEntity implements Serializable {

    private Data data;

    public CalculatorDiagramEntity getDiagram() {
        return data != null ? data.diagram : null;
    }

    public List<ExpenseEntity> getExpenses() {
        // The empty list is made only when data is absent; a present data object without a "list"
        // key still yields null.
        return data != null ? data.expenses : new ArrayList<>();
    }

    public boolean hasNext() {
        return data != null && data.paginationInfo != null && data.paginationInfo.hasNext;
    }

    public class Data implements Serializable {
        public CalculatorDiagramEntity diagram;

        @SerializedName("list")
        public List<ExpenseEntity> expenses;

        @SerializedName("pagination_info")
        public Pagination paginationInfo;

        private Data() {}

        public class Pagination implements Serializable {
            @SerializedName("has_next")
            public boolean hasNext;

            private Pagination() {}
        }
    }
}
