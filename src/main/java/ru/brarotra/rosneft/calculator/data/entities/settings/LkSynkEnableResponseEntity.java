/*
 * Reads a response whose card list sits under data.lk_cards and exposes it through getCards.
 */
package ru.brarotra.rosneft.calculator.data.entities.settings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.brarotra.rosneft.calculator.data.entities.BaseResponseEntity;

public class LkSynkEnableResponseEntity extends BaseResponseEntity implements Serializable {
    private Data data;

    /**
     * A missing data object and a missing lk_cards list both give a fresh empty list, so this
     * never returns null. Additions to that list are not kept.
     */
    public List<CalculatorLkCard> getCards() {
        return data == null ? new ArrayList<>() : data.getLkCards();
    }

    public class Data implements Serializable {
        @SerializedName("lk_cards")
        private List<CalculatorLkCard> lkCards;

        private Data() {}

        public List<CalculatorLkCard> getLkCards() {
            return this.lkCards == null ? new ArrayList<>() : this.lkCards;
        }
    }
}
