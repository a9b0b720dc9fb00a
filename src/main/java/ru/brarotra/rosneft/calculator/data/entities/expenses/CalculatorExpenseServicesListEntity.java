/*
 * Page of service job categories read from a response's data object. getServices returns the
 * "list" field as parsed. hasNext needs pagination_info with has_next true. Both methods throw
 * when data is missing.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public class CalculatorExpenseServicesListEntity extends BaseResponseEntity {
    private Data data;

    public List<CalculatorServicesJobCategoryEntity> getServices() {
        return data.list;
    }

    public boolean hasNext() {
        return data.paginationInfo != null && data.paginationInfo.hasNext;
    }

    public class Data implements Serializable {
        private List<CalculatorServicesJobCategoryEntity> list;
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
