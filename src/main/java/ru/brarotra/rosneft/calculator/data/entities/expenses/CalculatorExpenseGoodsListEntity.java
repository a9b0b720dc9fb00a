/*
 * Page of goods categories read from a response's data object. getGoods returns the "list" field
 * as parsed, which may itself be null. hasNext is true only when pagination_info is present and
 * has_next is true. Unlike the expense list response, these methods throw when data itself is
 * missing.
 */
package ru.brarotra.rosneft.calculator.data.entities.expenses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public class CalculatorExpenseGoodsListEntity extends BaseResponseEntity {
    private Data data;

    public List<CalculatorGoodsCategoryEntity> getGoods() {
        return data.list;
    }

    public boolean hasNext() {
        return data.paginationInfo != null && data.paginationInfo.hasNext;
    }

    public class Data implements Serializable {
        private List<CalculatorGoodsCategoryEntity> list;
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
